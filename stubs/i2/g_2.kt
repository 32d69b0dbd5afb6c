// Stands for an obfuscated library-internal countdown (i2.g_2): k pending parts; c.a() runs when the last one ends. Read by TaskRunnable branch 14.
package i2

class g_2(@JvmField var k: Int, @JvmField val c: Done) {
    fun interface Done {
        fun a()
    }
}
