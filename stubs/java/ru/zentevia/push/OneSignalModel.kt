// Stands in for the app's OneSignal push wrapper (push is not rebuilt): the members the app calls, as no-ops.
package ru.zentevia.push

object OneSignalModel {
    /** The tag of notifications about purchases. */
    const val TAG_PURCHASES = "purchases"

    /** Push is not rebuilt, so no OneSignal notifications are shown and none are cancelled. */
    fun cancelNotificationsByFilters(tags: Map<String, Any>) = Unit
}
