// Stands for kotlin.collections.CollectionsKt's addAll (kotlin-stdlib, obfuscated ve.j_2).
package ve

object j_2 {
    @JvmStatic fun j1(items: Iterable<Any?>, destination: MutableCollection<Any?>): Boolean = destination.addAll(items)
}
