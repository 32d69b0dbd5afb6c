/*
 * Turns each run of a Room query into a list of SafeFolderEntity: call executes the held query,
 * maps every cursor row by column name, and closes the cursor. The same RoomSQLiteQuery serves
 * every call and goes back to Room's pool only in finalize.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.SafeFolderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads whole safe_folder_tbl rows for an observed flow (id 0). The query is kept for the next run
 * and released when the callable is collected.
 */
public final class SafeFolderQueryCallable implements Callable<List<SafeFolderEntity>> {
    public final SafeFolderDaoImpl dao;
    public final RoomSQLiteQuery query;
    public final int id;

    public SafeFolderQueryCallable(SafeFolderDaoImpl dao, RoomSQLiteQuery query, int id) {
        this.dao = dao;
        this.query = query;
        this.id = id;
    }

    @Override
    public final List<SafeFolderEntity> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes are looked up by name once per call, so the table's column order doesn't
            // matter; a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int sourcePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourcePath");
            int safePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "safePath");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int realExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "realExtension");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized from the row count; an empty result gives an empty list, never null.
            ArrayList<SafeFolderEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new SafeFolderEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(sourcePathIndex), cursor.getString(safePathIndex), cursor.getLong(sizeIndex), cursor.getLong(dateIndex), cursor.getString(realExtensionIndex), cursor.getString(typeIndex)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        // Releasing here rather than at the end of call keeps the query valid for each re-run of
        // the flow.
        this.query.release();
    }
}
