// Stands for navigation-common's NavBackStackEntry (obfuscated t3.n_2).
package t3

typealias n_2 = androidx.navigation.NavBackStackEntry
