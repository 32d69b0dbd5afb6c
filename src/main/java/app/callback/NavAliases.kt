@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callback

// The navigation library classes the switch classes name under invented names.

/** The navigation library's controller. */
typealias NavControllerBase = androidx.navigation.NavController

/** The controller a NavHostFragment creates. */
typealias NavControllerImpl = androidx.navigation.NavHostController

/** Inflates navigation graphs from XML. */
typealias NavGraphProvider = androidx.navigation.NavInflater

/** The view model that keeps the controller's back-stack view model stores. */
internal typealias NavViewModel = androidx.navigation.NavControllerViewModel

/** The controller's registry of navigators. */
typealias NavigatorRegistry = androidx.navigation.NavigatorProvider
