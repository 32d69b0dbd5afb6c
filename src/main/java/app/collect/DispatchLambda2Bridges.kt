@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import kotlin.reflect.KClass

// The library members DispatchLambda2's branches read under other names, handed on to the
// served navigation, lifecycle, savedstate, room and sqlite libraries.

internal fun SavedStateRegistryOwner.getSavedStateRegistry(): SavedStateRegistry = savedStateRegistry

internal fun <T : ViewModel> ViewModelProvider.get(key: String, modelClass: KClass<T>): T = get(key, modelClass.java)

// Kind 2 and 3: the controller's navigators and graph inflater.
internal val NavController.navigatorRegistry: NavigatorProvider
    get() = navigatorProvider
internal val NavController.navGraphProviderLazy: Lazy<NavInflater>
    get() = lazyOf(navInflater)

// Kind 4: a shared statement's query text.
internal fun SharedSQLiteStatement.getSelectSQL(): String = createQuery()

// Kind 5: the framework open helper's settings.
internal fun FrameworkSQLiteOpenHelper.getName(): String? = databaseName
internal fun FrameworkSQLiteOpenHelper.getUseNoBackupDir(): Boolean = useNoBackupDirectory
internal fun FrameworkSQLiteOpenHelper.getContext(): android.content.Context = context
internal fun FrameworkSQLiteOpenHelper.getCallback(): SupportSQLiteOpenHelper.Callback = this.callback
internal fun FrameworkSQLiteOpenHelper.getWritableDatabase() = writableDatabase
internal fun FrameworkSQLiteOpenHelper.getFlag(): Boolean = allowDataLossOnRecovery
internal fun FrameworkSQLiteOpenHelper.getWriteAheadLogging(): Boolean = writeAheadLoggingEnabled

// Kind 1: the saved-state handles view model of an owner.
internal fun app.util.AppHelpers.Companion.getSavedStateHandlesVM(owner: androidx.lifecycle.ViewModelStoreOwner): Any =
    app.util.AppHelpers.savedStateHandlesVM(owner)
