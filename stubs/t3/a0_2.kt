// Stands for a navigation-library record (obfuscated t3.a0_2) whose b lists the keys it holds.
package t3

class a0_2(@JvmField val b: Iterable<Any?>)
