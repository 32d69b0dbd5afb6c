package com.melvalio.gallery.data.local;

import androidx.room.RoomDatabase;

import dao.PhotoDao;
import dao.SafeFolderDao;
import dao.TrashDao;

/**
 * The "gallery" database: favourite_tbl, safe_folder_tbl and trash_tbl (entities in app.entity).
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract PhotoDao photoDao();

    public abstract SafeFolderDao safeFolderDao();

    public abstract TrashDao trashDao();
}
