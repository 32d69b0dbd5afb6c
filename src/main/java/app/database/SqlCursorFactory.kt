/*
 * Serves as one callable for two jobs chosen by kind. With kind 0 it acts as a cursor factory: it
 * passes the wrapped compiled query to a QueryResultListener to bind arguments, then builds an
 * SQLiteCursor. Any other kind forwards a filename, a file URI and current/total progress counts
 * to a wrapped Callback and returns Unit.
 */
package app.database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import functions.Callback
import kotlin.jvm.internal.Lambda
import query.QueryResultListener
import sqlite.QueryArgsWrapper

class SqlCursorFactory(
    private val target: Any?,
    private val kind: Int,
) : Lambda<Any?>(4), Callback {

    override fun call(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        // Binds the query arguments to the compiled query before the cursor is created
        0 -> @Suppress("UNCHECKED_CAST") run {
            val database = p1 as SQLiteDatabase?; val driver = p2 as SQLiteCursorDriver?
            val editTable = p3 as String?; val query = p4 as SQLiteQuery?
            (target as QueryResultListener).bind(QueryArgsWrapper(query!!))
            SQLiteCursor(driver, editTable, query)
        }
        else -> @Suppress("UNCHECKED_CAST") run {
            val filename = p1 as String; val fileUri = p2 as String
            // Both counts go through Number.toLong, so a caller may pass Int or Long values. Any
            // non-number here throws ClassCastException.
            val current = (p3 as Number).toLong(); val total = (p4 as Number).toLong()
            (target as Callback).call(filename, fileUri, current, total); Unit
        }
    }
}
