// Stands for navigation-fragment's FragmentNavigator (obfuscated v3.j_2); g is its pending operations, i its fragment view observer factory.
package v3

typealias j_2 = androidx.navigation.fragment.FragmentNavigator
