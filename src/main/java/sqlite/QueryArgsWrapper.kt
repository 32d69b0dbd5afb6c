package sqlite

import android.database.sqlite.SQLiteQuery

/** Wraps a compiled SQLite query so query arguments can be bound to it. */
class QueryArgsWrapper(@JvmField val query: SQLiteQuery)
