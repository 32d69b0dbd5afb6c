/*
 * Maps a TrashDao query's cursor. Id 0 builds one TrashEntity per row and keeps the query so the
 * same callable can run again; every other id reads the first column of the first row as an int
 * and releases the query. finalize releases the kept query for id 0 only, so each path releases
 * its query once.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.TrashEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query of TrashDao. Id 0 reads whole trash_tbl rows for an observed flow and keeps the
 * query for the next run; id 1 reads one count once and releases the query.
 */
public final class CountQueryCallable implements Callable<Object> {
    public final TrashDao dao;
    public final RoomSQLiteQuery query;
    public final int id;

    public CountQueryCallable(TrashDao dao, RoomSQLiteQuery query, int id) {
        this.dao = dao;
        this.query = query;
        this.id = id;
    }

    @Override
    public final Object call() {
        // Only 0 selects the row mapping; every other id takes the count path below.
        if (this.id == 0) {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int sourcePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourcePath");
                int trashPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trashPath");
                int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int realExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "realExtension");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                // The list is presized from the row count; an empty table gives an empty list,
                // never null.
                ArrayList<TrashEntity> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Values are passed by position, so their order here decides which TrashEntity
                    // field gets each column.
                    list.add(new TrashEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(sourcePathIndex), cursor.getString(trashPathIndex), cursor.getLong(sizeIndex), cursor.getLong(dateIndex), cursor.getString(realExtensionIndex), cursor.getString(typeIndex)));
                }
                return list;
            } finally {
                cursor.close();
            }
        }
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int count = 0;
            // If the query returns no row, the result is 0 rather than null.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            // The count path runs once: its query goes back to Room after the cursor is closed.
            this.query.release();
        }
    }

    @Override
    protected final void finalize() {
        if (this.id == 0) {
            this.query.release();
        }
    }
}
