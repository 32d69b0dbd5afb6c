// Stands for an obfuscated library-internal class (a2.e_2) that TaskRunnable branches 11 and 12 call c() on; nothing in the app creates one.
package a2

open class e_2 {
    @JvmField var value: Any? = null

    open fun c(value: Any?) {
        this.value = value
    }
}
