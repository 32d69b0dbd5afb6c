package app.callback

// The navigation library classes the switch classes name under their obfuscated short names.

/** NavController, as found in a view's nav_controller_view_tag. */
typealias NavControllerRef = androidx.navigation.NavController

/** A navigation destination (y its parent graph, J its id). */
typealias f0_2 = androidx.navigation.NavDestination

/** A navigation graph (N its start destination id, l(id, searchParents) finds a node). */
typealias i0_2 = androidx.navigation.NavGraph

/** The navOptions { } builder (b launchSingleTop, c restoreState). */
typealias o0_2 = androidx.navigation.NavOptionsBuilder

/** The popUpTo { } builder (a inclusive). */
typealias a1_2 = androidx.navigation.PopUpToBuilder

/** The anim { } builder (a enter, b exit). */
typealias d_2 = androidx.navigation.AnimBuilder
