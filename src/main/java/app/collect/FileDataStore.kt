package app.collect

import java.io.File

/**
 * A data store kept in one file, which fileProducer names. Only one store may be active per file:
 * activePaths holds the paths of the active stores, guarded by lock.
 */
class FileDataStore(@JvmField val fileProducer: () -> File) {
    companion object {
        @JvmField val lock = Any()
        @JvmField val activePaths: MutableSet<String> = LinkedHashSet()
    }
}
