package safefolder;

import app.favourite.SafeFolderRemover;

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

    // Drops the safe_folder_tbl rows of the given safe paths.
    public final void deleteItems(List<String> safePaths) {
        SafeFolderDao dao = repository.getSafeFolderDao();
        for (String safePath : safePaths) {
            dao.deleteBySafePath(safePath);
        }
    }
}
