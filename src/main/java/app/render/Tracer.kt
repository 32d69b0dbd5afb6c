package app.render

import android.os.Trace

/**
 * Marks a stretch of work as one section of the platform trace.
 */
class Tracer private constructor(private val name: String) {
    fun start() {
        Trace.beginSection(name)
    }

    fun stop() {
        Trace.endSection()
    }

    companion object {
        @JvmStatic
        fun create(): Tracer = Tracer("FilterThumbnails")
    }
}
