package app.state

import android.graphics.Bitmap

/** The animation list finished loading: its items grouped under their headers. */
class ItemsLoaded(@JvmField val items: Map<*, *>) : ScreenEvent()

/** A GIF animation was written. */
object AnimationCreated : ScreenEvent()

/** An ad step finished and the screen may go on. */
object AdEvent : ScreenEvent()

/** The editor's background work ended: success, the result bitmap and the original. */
class EditorResult(
    @JvmField val success: Boolean,
    @JvmField val result: Bitmap?,
    @JvmField val original: Bitmap?
) : ScreenEvent()
