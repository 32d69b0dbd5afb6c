package app.format

import java.util.Locale
import kotlin.math.abs

/**
 * Playback position as h:mm:ss, or m:ss under an hour.
 */
fun formatTime(timeMs: Long): String {
    val totalSeconds = abs(timeMs) / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    val text = if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%d:%02d", minutes, seconds)
    return if (timeMs < 0) "-$text" else text
}

/**
 * Seek offset with its sign, e.g. +0:15 or -1:02.
 */
fun formatTimeDelta(timeMs: Long): String = (if (timeMs < 0) "-" else "+") + formatTime(abs(timeMs))
