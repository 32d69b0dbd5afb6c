package app.callback

// More navigation library classes under their obfuscated short names (DispatchLambda kind 2).

/** A back stack entry (y its destination, b() its arguments). */
typealias n_2 = androidx.navigation.NavBackStackEntry

/** Navigation options. */
typealias n0_2 = androidx.navigation.NavOptions

/** A navigator (c navigates, b() its state). */
typealias y0_2 = androidx.navigation.Navigator<*>
