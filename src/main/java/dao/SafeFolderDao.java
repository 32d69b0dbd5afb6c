package dao;

import app.entity.SafeFolderEntity;

/**
 * Room access to safe_folder_tbl. SafeFolderDaoImpl is the implementation; rows are read through
 * SafeFolderQueryCallable.
 */
public interface SafeFolderDao {

    void insert(SafeFolderEntity safeFolder);

    /**
     * Removes the row of the file kept at safePath.
     */
    void deleteBySafePath(String safePath);

    /**
     * Removes the row of the file that came from sourcePath.
     */
    void deleteBySourcePath(String sourcePath);
}
