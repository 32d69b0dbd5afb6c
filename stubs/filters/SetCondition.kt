// Stands for Guava's Predicate (com.google.common.base), as a set filter takes it.
package filters

typealias SetCondition = com.google.common.base.Predicate<Any?>
