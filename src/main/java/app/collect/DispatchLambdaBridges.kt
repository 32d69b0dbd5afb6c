/*
 * Short-named extensions over the navigation library. The file-level suppression lets them reach
 * the library's internal members, and each one forwards to the matching library member. The last
 * two read private FragmentNavigator fields by reflection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collect

import android.os.Bundle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

// The navigation library members DispatchLambda's kinds 2 and 3 read under obfuscated names,
// handed on to the served library.

internal val NavBackStackEntry.y: NavDestination
    get() = destination
internal fun NavBackStackEntry.b(): Bundle? = arguments

/**
 * The cast to Navigator<NavDestination> lets navigate accept the destination; no navigator extras
 * are passed.
 */
@Suppress("UNCHECKED_CAST")
internal fun Navigator<*>.c(destination: NavDestination, args: Bundle?, navOptions: NavOptions?): NavDestination? =
    (this as Navigator<NavDestination>).navigate(destination, args, navOptions, null)
internal fun Navigator<*>.b(): NavigatorState = this.state
internal fun NavigatorState.b(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
    createBackStackEntry(destination, arguments)
internal fun NavDestination.c(args: Bundle?): Bundle? = addInDefaultArgs(args)

/**
 * Each read looks up the private field by name again, and getDeclaredField throws
 * NoSuchFieldException if no field has that name.
 */
@Suppress("UNCHECKED_CAST")
internal val FragmentNavigator.g: List<Pair<String, Boolean>>
    get() = FragmentNavigator::class.java.getDeclaredField("pendingOps")
        .let { it.isAccessible = true; it.get(this) } as List<Pair<String, Boolean>>
@Suppress("UNCHECKED_CAST")
internal val FragmentNavigator.i: (NavBackStackEntry?) -> LifecycleEventObserver
    get() {
        val observer = FragmentNavigator::class.java.getDeclaredField("fragmentViewObserver")
            .let { it.isAccessible = true; it.get(this) } as (NavBackStackEntry) -> LifecycleEventObserver
        // Wraps the observer factory so that it takes a nullable entry; a null entry throws
        // NullPointerException at the !!.
        return { entry -> observer(entry!!) }
    }
