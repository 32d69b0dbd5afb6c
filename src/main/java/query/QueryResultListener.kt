package query

import sqlite.QueryArgsWrapper

/** A query that binds its arguments to the compiled statement before the cursor is made. */
fun interface QueryResultListener {
    fun bind(args: QueryArgsWrapper)
}
