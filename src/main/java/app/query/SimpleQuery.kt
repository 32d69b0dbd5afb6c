package app.query

/** Room's reusable statement, compiled once per query text. */
typealias SimpleQuery = androidx.room.SharedSQLiteStatement
