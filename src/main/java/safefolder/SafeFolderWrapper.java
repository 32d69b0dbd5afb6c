package safefolder;

import app.backup.BackupDatabaseCoroutine;
import app.favourite.SafeFolderRemover;

import com.bumptech.glide.d_2;

import dao.SafeFolderDao;

import java.util.List;

/**
 * Hands the safe folder repository to a view model.
 */
public final class SafeFolderWrapper {
    public final SafeFolderRemover repository;

    public SafeFolderWrapper(SafeFolderRemover repository) {
        this.repository = repository;
    }

    // Drops the safe_folder_tbl rows of the given source paths, then backs the database up.
    public final void deleteItems(List<String> sourcePaths) {
        SafeFolderDao dao = repository.getSafeFolderDao();
        for (String sourcePath : sourcePaths) {
            dao.deleteBySourcePath(sourcePath);
        }
        d_2.h0(repository.getRoomBackupHandler().dispatcher, null, 0, new BackupDatabaseCoroutine(repository.getRoomBackupHandler(), null), 3);
    }
}
