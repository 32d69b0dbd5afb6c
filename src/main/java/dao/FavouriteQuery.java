/*
 * Maps a PhotoDao query's cursor. Id 0 builds one FavouriteEntity per favourite_tbl row and keeps
 * the query so the same callable can rerun; every other id, 2 included, reads the first column of
 * the first row as a flag and releases the query. finalize releases the kept query for id 0 only,
 * so neither path releases twice.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.FavouriteEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query of PhotoDao. Id 0 reads whole favourite_tbl rows for an observed flow and keeps the
 * query for the next run; id 2 reads one EXISTS flag once and releases the query.
 */
public final class FavouriteQuery implements Callable<Object> {
    public final PhotoDao dao;
    public final RoomSQLiteQuery query;
    public final int id;

    public FavouriteQuery(PhotoDao dao, RoomSQLiteQuery query, int id) {
        this.dao = dao;
        this.query = query;
        this.id = id;
    }

    @Override
    public final Object call() {
        // Only 0 selects the row mapping; any other id takes the flag path.
        if (this.id == 0) {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileType");
                int folderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderName");
                int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                // The list is presized from the row count; no rows give an empty list.
                ArrayList<FavouriteEntity> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Nine values are passed by position, so their order decides which
                    // FavouriteEntity field gets each column.
                    list.add(new FavouriteEntity(cursor.getLong(idIndex), cursor.getLong(fileIdIndex), cursor.getString(titleIndex), cursor.getString(pathIndex), cursor.getLong(dateIndex), cursor.getLong(sizeIndex), cursor.getString(fileTypeIndex), cursor.getString(folderNameIndex), cursor.getLong(durationIndex)));
                }
                return list;
            } finally {
                cursor.close();
            }
        }
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            boolean exists = false;
            // Any non-zero value in the first column means true; no row at all means false. For
            // example, a result holding 0 gives false.
            if (cursor.moveToFirst()) {
                exists = cursor.getInt(0) != 0;
            }
            return exists;
        } finally {
            cursor.close();
            // The flag query is released after the cursor is closed, so this callable cannot run
            // again.
            this.query.release();
        }
    }

    @Override
    protected final void finalize() {
        // The id-0 query is released here, when the callable is collected, because call kept it
        // for later runs.
        if (this.id == 0) {
            this.query.release();
        }
    }
}
