// Stands for kotlin.Pair (kotlin-stdlib), under the short name the code imports.
package ue

typealias f_2<A, B> = Pair<A, B>
