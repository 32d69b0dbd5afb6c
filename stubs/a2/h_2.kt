// Stands for an obfuscated library-internal class (a2.h_2): a one-shot registration that hands x to y and leaves its owner's set; read by TaskRunnable branch 11.
package a2

class h_2(
    @JvmField var F: Owner,
    @JvmField var y: e_2?,
    @JvmField var x: Any?,
) {
    @JvmField var E: Boolean = false

    class Owner {
        @JvmField val n: MutableSet<h_2> = LinkedHashSet()
    }
}
