package app.db

/** A compiled SQLite statement. */
typealias DbStatement = androidx.sqlite.db.SupportSQLiteStatement
