package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * The open helper for one database file (name, or in memory when null), made by sqlite-framework.
 * refHolder is the slot the opened database is kept in; the framework keeps its own.
 */
class FrameworkOpenHelper(
    context: Context,
    name: String?,
    refHolder: Any?,
    callback: SupportSQLiteOpenHelper.Callback,
    allowDataLossOnRecovery: Boolean,
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(callback)
        .allowDataLossOnRecovery(allowDataLossOnRecovery)
        .build()
)
