package accessibility

import android.view.accessibility.AccessibilityManager

/**
 * How long a message with controls, icons and text stays up, as the user's accessibility
 * settings recommend (API 29+).
 */
object AccessibilityTimeouts {
    @JvmStatic
    fun recommendedTimeoutMillis(manager: AccessibilityManager, originalTimeout: Int): Int =
        manager.getRecommendedTimeoutMillis(
            originalTimeout,
            AccessibilityManager.FLAG_CONTENT_CONTROLS or AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT,
        )
}
