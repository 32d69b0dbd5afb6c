// Stands for an obfuscated library-internal countdown (c2.f_2): l pending parts under lock a; a() runs when the last one ends. Read by TaskRunnable branch 13.
package c2

abstract class f_2(@JvmField var l: Int) {
    @JvmField val a: Any = Any()
    @JvmField var m: Boolean = false
    @JvmField var n: Throwable? = null

    abstract fun a()
}
