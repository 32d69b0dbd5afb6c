// Stands for Guava's Predicate and Predicates.and (com.google.common.base): a condition, and all of a list of conditions.
package conditions

import com.google.common.base.Predicates

typealias Condition = com.google.common.base.Predicate<Any?>

fun AllConditions(components: List<Condition>): Condition = Predicates.and(components)
