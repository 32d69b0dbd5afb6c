@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.database

/** The sqlite-framework open helper that Room's databases use. */
internal typealias AppOpenHelper = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
