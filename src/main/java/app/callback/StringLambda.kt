package app.callback

import kotlin.jvm.internal.Lambda

class StringLambda(
    @JvmField val value: String?,
    @JvmField val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {

        // 0 — сравнение строки с value
        0 -> {
            val progress = p1 as String?
            progress == value
        }

        // 1 — сравнение первого элемента пары с value
        1 -> {
            val progress = p1 as Pair<*, *>
            // Only the pair's first element is compared; second is ignored.
            progress.first == value
        }

        // иначе — value как префикс строки
        else -> {
            val s = p1 as String
            value+s
        }
    }
}
