/*
 * Holds the TrashDao given at construction, rejecting a null one through Kotlin's parameter check.
 */
package app.favourite;

import dao.TrashDao;
import kotlin.jvm.internal.Intrinsics;

public final class TrashRepository {
    public final TrashDao trashDao;

    public TrashRepository(TrashDao dao) {
        Intrinsics.checkNotNullParameter(dao, "trashDao");
        this.trashDao = dao;
    }
}
