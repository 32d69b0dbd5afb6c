package app.db

/**
 * A handle on one table: its name, the builder of its queries and its columns.
 */
interface DbHandle {
    fun tableName(): String

    fun queryBuilder(): Any?

    fun columns(): Any?
}
