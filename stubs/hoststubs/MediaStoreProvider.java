// Stand-in for Android's MediaStore provider (authority "media"), which Robolectric lacks: answers image and video queries from the files under the emulated external storage, scanned at each query.
package hoststubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Register with Robolectric.setupContentProvider(MediaStoreProvider.class, "media"). Each query
 * walks the external storage (hidden folders and folders holding .nomedia are skipped, as the
 * media scanner does), lays the media files into an in-memory "files" table and runs the caller's
 * projection, selection, arguments and sort order on it. A file keeps its _id for the whole process.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 3;

    private static final Map<String, Long> IDS = new HashMap<>();
    private static final Map<Long, String> PATHS = new HashMap<>();

    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("png", "image/png");
        MIME_TYPES.put("gif", "image/gif");
        MIME_TYPES.put("webp", "image/webp");
        MIME_TYPES.put("bmp", "image/bmp");
        MIME_TYPES.put("heic", "image/heic");
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("mkv", "video/x-matroska");
        MIME_TYPES.put("webm", "video/webm");
        MIME_TYPES.put("mov", "video/quicktime");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The table is rebuilt from disk on every query, so added or removed files show at once,
        // while the platform provider answers from its own database as the media scanner fills it.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                    + " _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, mime_type TEXT,"
                    + " media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT,"
                    + " duration INTEGER, width INTEGER, height INTEGER)");
            File root = Environment.getExternalStorageDirectory();
            scan(db, root, root);

            String where = selection;
            String[] args = selectionArgs;
            List<String> segments = uri.getPathSegments();
            // content://media/<volume>/images/media[/id], .../video/media[/id], .../file[/id]
            String kind = segments.size() > 1 ? segments.get(1) : "file";
            // Any other kind, such as audio, gets no media_type filter and returns image and video
            // rows, where the platform would give audio rows.
            if (kind.equals("images")) {
                where = and("media_type = " + MEDIA_TYPE_IMAGE, where);
            } else if (kind.equals("video")) {
                where = and("media_type = " + MEDIA_TYPE_VIDEO, where);
            }
            String last = uri.getLastPathSegment();
            if (last != null && last.matches("\\d+")) {
                where = and("_id = " + Long.parseLong(last), where);
            }
            try (Cursor cursor = db.query("files", projection, where, args, null, null, sortOrder)) {
                MatrixCursor copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
                while (cursor.moveToNext()) {
                    Object[] row = new Object[cursor.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        switch (cursor.getType(i)) {
                            case Cursor.FIELD_TYPE_INTEGER:
                                row[i] = cursor.getLong(i);
                                break;
                            case Cursor.FIELD_TYPE_NULL:
                                row[i] = null;
                                break;
                            default:
                                row[i] = cursor.getString(i);
                        }
                    }
                    copy.addRow(row);
                }
                return copy;
            }
        } finally {
            db.close();
        }
    }

    private static String and(String condition, String selection) {
        return selection == null || selection.isEmpty() ? condition : condition + " AND (" + selection + ")";
    }

    private static void scan(SQLiteDatabase db, File dir, File root) {
        File[] children = dir.listFiles();
        if (children == null || new File(dir, ".nomedia").exists()) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                scan(db, child, root);
                continue;
            }
            String mimeType = mimeTypeOf(child.getName());
            if (mimeType != null) {
                db.insert("files", null, row(child, mimeType, root));
            }
        }
    }

    private static String mimeTypeOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private static ContentValues row(File file, String mimeType, File root) {
        String path = file.getAbsolutePath();
        File parent = file.getParentFile();
        String name = file.getName();
        boolean video = mimeType.startsWith("video/");
        long modifiedSeconds = file.lastModified() / 1000;
        ContentValues values = new ContentValues();
        values.put("_id", idOf(path));
        values.put("_data", path);
        values.put("_display_name", name);
        values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        values.put("_size", file.length());
        // date_added is the file's modification time, where the platform records when the file was
        // added to its index.
        values.put("date_added", modifiedSeconds);
        values.put("date_modified", modifiedSeconds);
        // datetaken is the modification time in milliseconds, where the platform reads the capture
        // time from the file's own metadata when it has one.
        values.put("datetaken", file.lastModified());
        values.put("mime_type", mimeType);
        values.put("media_type", video ? MEDIA_TYPE_VIDEO : MEDIA_TYPE_IMAGE);
        values.put("bucket_id", parent.getAbsolutePath().hashCode());
        values.put("bucket_display_name", parent.equals(root) ? null : parent.getName());
        String relative = root.toURI().relativize(parent.toURI()).getPath();
        values.put("relative_path", relative);
        if (video) {
            values.put("duration", durationOf(path));
        } else {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            values.put("width", bounds.outWidth);
            values.put("height", bounds.outHeight);
        }
        return values;
    }

    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // nothing held
            }
        }
    }

    private static synchronized long idOf(String path) {
        Long id = IDS.get(path);
        if (id == null) {
            id = (long) IDS.size() + 1;
            IDS.put(path, id);
            PATHS.put(id, path);
        }
        return id;
    }

    private static synchronized File fileOf(Uri uri) throws FileNotFoundException {
        String path = PATHS.get(ContentUris.parseId(uri));
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return new File(path);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String path = PATHS.get(ContentUris.parseId(uri));
        return path == null ? null : mimeTypeOf(path);
    }

    /**
     * Inserts return null and deletes and updates change nothing, unlike the platform provider,
     * which adds, removes or edits rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
