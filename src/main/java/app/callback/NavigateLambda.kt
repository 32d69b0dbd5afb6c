/*
 * Receives a NavBackStackEntry, sets the shared BooleanRef to true so the caller can tell that the
 * callback ran, and adds `destination` with `args` to the controller's back stack, passing that
 * entry and no restored entries.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callback

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class NavigateLambda(
    @JvmField val state: Ref.BooleanRef,
    @JvmField val controller: NavController,
    @JvmField val destination: NavDestination,
    @JvmField val args: Bundle?
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val entry = p1 as NavBackStackEntry
        state.element = true
        controller.addEntryToBackStack(destination, args, entry, emptyList())
        return Unit
    }
}
