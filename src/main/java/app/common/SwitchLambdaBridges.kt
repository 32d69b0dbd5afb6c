/*
 * Short-named extension members on navigation types. Each property or function reads or writes the
 * matching public navigation member directly and keeps no state of its own.
 */
package app.common

import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// The navigation library members SwitchLambda's kinds read under obfuscated names, handed on to
// the served library.

internal val NavDestination.y: NavGraph?
    get() = parent
internal val NavDestination.J: Int
    get() = id
internal val NavGraph.N: Int
    get() = startDestinationId
/**
 * With searchParents set, findNode also looks beyond this graph's own children. A miss gives null.
 */
internal fun NavGraph.l(resId: Int, searchParents: Boolean): NavDestination? = findNode(resId, searchParents)
/**
 * The setters write straight through, so each change lands on the builder the caller is
 * configuring.
 */
internal var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
internal var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) { restoreState = value }
/**
 * The name a is also declared on AnimBuilder below, and Kotlin picks between them by receiver
 * type.
 */
internal var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
internal var AnimBuilder.a: Int
    get() = enter
    set(value) { enter = value }
internal var AnimBuilder.b: Int
    get() = exit
    set(value) { exit = value }
