/*
 * Media holds one media entry's metadata, extends SelectionState, and can be passed between
 * Android components as a Parcelable. Its converters build Favourite, SafeFolder and Trash records
 * from the same fields, and most of them throw NullPointerException when a field they need is
 * null. SafeFolder.toMedia and Trash.toMedia build a Media back. Identity is the path alone:
 * equals and hashCode both use only path. cacheKey turns path, date and size into a Glide cache
 * signature.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2;

import app.adapter.SelectionState;
import com.bumptech.glide.signature.ObjectKey;
import kotlin.jvm.internal.Intrinsics;
import files.CollectionUtils;
import text.StringUtils;

public final class Media extends SelectionState implements Parcelable {
    public String path;
    public String title;
    /**
     * date is read as a timestamp by cacheKey, where a value of 1 or less counts as unusable; it
     * is nullable because the mask constructor can drop it.
     */
    public final Long date;
    public final String folderName;
    public final Long duration;
    /**
     * favorite, path and title are the only mutable fields; changing path changes equals and
     * hashCode, so a Media should not be altered while it sits in a hashed collection.
     */
    public boolean favorite;
    public final Long id;
    public final String mimeType;
    public final Long size;
    /**
     * trashed is an int written to the parcel as-is; the mask constructor always sets it to 0.
     */
    public final int trashed;
    public final Uri uri;

    /**
     * Only mimeType is null-checked here; every other reference may be null, and each converter
     * decides which nulls are fatal.
     */
    public Media(Long id, String title, String path, Long date, Long size, String folderName, Uri uri, String mimeType, boolean favorite, int trashed, Long duration) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.title = title;
        this.path = path;
        this.date = date;
        this.size = size;
        this.folderName = folderName;
        this.uri = uri;
        this.mimeType = mimeType;
        this.favorite = favorite;
        this.trashed = trashed;
        this.duration = duration;
    }

    // Each set low bit of mask replaces the matching leading argument with null.
    public Media(Long id, String title, String path, Long date, Long size, String folderName, String mimeType, boolean favorite, int mask) {
        // Bits 1, 2, 4, 8, 16 and 32 drop id, title, path, date, size and folderName, in that
        // order, while uri and duration are always null and trashed is 0. Example: mask 1024 (from
        // Trash.toMedia) has none of those bits set, so all six values are kept.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : path, (mask & 8) != 0 ? null : date, (mask & 16) != 0 ? null : size, (mask & 32) != 0 ? null : folderName, null, mimeType, favorite, 0, null);
    }

    /**
     * Builds a Glide signature so cached images change when path, timestamp or size change; throws
     * NullPointerException if date is null.
     */
    public final ObjectKey cacheKey() {
        Long timestamp = this.date;
        Intrinsics.checkNotNull(timestamp);
        // Without a usable date, the file's last-modified time stands in.
        if (timestamp.longValue() <= 1) {
            String filePath = this.path;
            // A null path becomes an empty File; File.lastModified returns 0 when the file does
            // not exist or cannot be read.
            timestamp = Long.valueOf(new File(filePath == null ? "" : filePath).lastModified());
        }
        // Example: path /a.jpg, date 1700 and size 42 give /a.jpg-1700-42; a null size appears as
        // the text null.
        String key = this.path + "-" + timestamp + "-" + this.size;
        ObjectKey cacheKey = new ObjectKey(key);
        return cacheKey;
    }

    public final boolean isVideo() {
        // Both conditions must hold, so an entry with a null duration, as the mask constructor
        // produces, is never a video here.
        return StringUtils.startsWith(this.mimeType, "video/") && this.duration != null;
    }

    /**
     * Builds a Favourite with id 0 and this entry's id as the media id, or -1 when id is null.
     * title, path, date, size and folderName must be non-null or NullPointerException is thrown; a
     * null duration is stored as 0.
     */
    public final Favourite c() {
        long mediaId;
        Long id = this.id;
        if (id != null) {
            mediaId = id.longValue();
        } else {
            mediaId = -1;
        }
        String title = this.title;
        Intrinsics.checkNotNull(title);
        String path = this.path;
        Intrinsics.checkNotNull(path);
        Long date = this.date;
        Intrinsics.checkNotNull(date);
        Long size = this.size;
        Intrinsics.checkNotNull(size);
        String type = isVideo() ? "video" : "image";
        String folderName = this.folderName;
        Intrinsics.checkNotNull(folderName);
        Long duration = this.duration;
        return new Favourite(0L, mediaId, title, path, date.longValue(), size.longValue(), type, folderName, duration != null ? duration.longValue() : 0L);
    }

    /**
     * Throws NullPointerException if title, folderName, path, size or date is null. Argument
     * mapping: folderName fills sourcePath, path fills safePath, mimeType becomes type, and id is
     * 0.
     */
    public final SafeFolder toSafeFolder() {
        String title = this.title;
        Intrinsics.checkNotNull(title);
        String folderName = this.folderName;
        Intrinsics.checkNotNull(folderName);
        String path = this.path;
        Intrinsics.checkNotNull(path);
        Long size = this.size;
        Intrinsics.checkNotNull(size);
        Long date = this.date;
        Intrinsics.checkNotNull(date);
        String filePath = this.path;
        // The extension comes from the file at path, not from mimeType.
        String realExtension = CollectionUtils.getRealExtension(new File(filePath == null ? "" : filePath));
        String mimeType = this.mimeType;
        return new SafeFolder(0L, title, folderName, path, size.longValue(), date.longValue(), realExtension, mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same null checks and mapping as toSafeFolder: folderName goes into sourcePath and path into
     * trashPath.
     */
    public final Trash toTrash() {
        String title = this.title;
        Intrinsics.checkNotNull(title);
        String folderName = this.folderName;
        Intrinsics.checkNotNull(folderName);
        String path = this.path;
        Intrinsics.checkNotNull(path);
        Long size = this.size;
        Intrinsics.checkNotNull(size);
        Long date = this.date;
        Intrinsics.checkNotNull(date);
        String filePath = this.path;
        String realExtension = CollectionUtils.getRealExtension(new File(filePath == null ? "" : filePath));
        String mimeType = this.mimeType;
        return new Trash(0L, title, folderName, path, size.longValue(), date.longValue(), realExtension, mimeType);
    }

    /**
     * Equality is by path only, so entries with different ids or dates but one path are equal, and
     * two null paths are equal.
     */
    public boolean equals(Object obj) {
        return (obj instanceof Media) && Intrinsics.areEqual(((Media) obj).path, this.path);
    }

    /**
     * Only path's hash (0 for null) is returned, which keeps hashCode consistent with equals.
     */
    public int hashCode() {
        Long id = this.id;
        int durationHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String path = this.path;
        int hashCode3 = (hashCode2 + (path != null ? path.hashCode() : 0)) * 31;
        Long date = this.date;
        int hashCode4 = (hashCode3 + (date != null ? date.hashCode() : 0)) * 31;
        Long size = this.size;
        int hashCode5 = (hashCode4 + (size != null ? size.hashCode() : 0)) * 31;
        String folderName = this.folderName;
        int hashCode6 = (hashCode5 + (folderName != null ? folderName.hashCode() : 0)) * 31;
        Uri uri = this.uri;
        int mimeTypeHash = a_2.e(this.mimeType, (hashCode6 + (uri != null ? uri.hashCode() : 0)) * 31, 31);
        int hashCode7 = (Boolean.hashCode(this.favorite)
                + mimeTypeHash) * 31;
        int trashed = this.trashed;
        int hashCode8 = (hashCode7 + trashed) * 31;
        Long duration = this.duration;
        if (duration != null) {
            durationHash = duration.hashCode();
        }
        return path != null ? path.hashCode() : 0;
    }

    public String toString() {
        return "Media(id=" + this.id + ", title=" + this.title + ", path=" + this.path + ", date=" + this.date + ", size=" + this.size + ", folderName=" + this.folderName + ", uri=" + this.uri + ", mimeType=" + this.mimeType + ", favorite=" + this.favorite + ", trashed=" + this.trashed + ", duration=" + this.duration + ")";
    }

    /**
     * Each nullable Long is written as an int flag (0 absent, 1 present), followed by the long
     * only when it is present. Strings go through writeString, which accepts null. CREATOR must
     * read the fields back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        Long id = this.id;
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(id);
        }
        out.writeString(this.title);
        out.writeString(this.path);
        Long date = this.date;
        if (date == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(date);
        }
        Long size = this.size;
        if (size == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(size);
        }
        out.writeString(this.folderName);
        out.writeParcelable(this.uri, i);
        out.writeString(this.mimeType);
        out.writeInt(this.favorite ? 1 : 0);
        out.writeInt(this.trashed);
        Long duration = this.duration;
        if (duration == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeLong(duration.longValue());
    }

    /**
     * Android looks up this Parcelable.Creator by name to rebuild a Media from a parcel.
     */
    public static final Parcelable.Creator<Media> CREATOR = new MediaParcelCreator(1);
}
