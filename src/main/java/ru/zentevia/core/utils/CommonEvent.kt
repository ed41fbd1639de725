/*
 * Names the events MainActivity and other code exchange over RxBus and offers two shortcuts for
 * publishing them. Each tag is this object's canonical name plus a suffix, which keeps the tags
 * distinct from those of other classes. One helper publishes a bare tag; the other wraps a
 * MainActivity callback before publishing it.
 */
package ru.zentevia.core.utils

import ru.zentevia.MainActivity
import ru.zentevia.common.rxBus.RxBus

object CommonEvent {
    /**
     * For example, this tag is "ru.zentevia.core.utils.CommonEvent.INVALIDATE_OPTIONS_MENU", the
     * same string CommonUtils.unique(CommonEvent::class.java, "INVALIDATE_OPTIONS_MENU") builds.
     */
    val INVALIDATE_OPTIONS_MENU = "${CommonEvent::class.java.canonicalName}.INVALIDATE_OPTIONS_MENU"
    val EXECUTE_ON_MAIN_ACTIVITY = "${CommonEvent::class.java.canonicalName}.EXECUTE_ON_MAIN_ACTIVITY"
    /** Tags MainActivity listens on: no payload; a Fragment; a link String; a DialogFragment. */
    val COUNTERS_UPDATED = "${CommonEvent::class.java.canonicalName}.COUNTERS_UPDATED"
    val ADD_FRAGMENT = "${CommonEvent::class.java.canonicalName}.ADD_FRAGMENT"
    val SHOW_FRAGMENT = "${CommonEvent::class.java.canonicalName}.SHOW_FRAGMENT"
    val SHOW_FRAGMENT_DELAYED = "${CommonEvent::class.java.canonicalName}.SHOW_FRAGMENT_DELAYED"
    val OPEN_LINK = "${CommonEvent::class.java.canonicalName}.OPEN_LINK"
    val SHOW_DIALOG_FRAGMENT = "${CommonEvent::class.java.canonicalName}.SHOW_DIALOG_FRAGMENT"
    val USER_PROFILE_CART_UPDATE = "${CommonEvent::class.java.canonicalName}.USER_PROFILE_CART_UPDATE"

    fun invalidateOptionsMenu() {
        RxBus.publish(INVALIDATE_OPTIONS_MENU)
    }

    /**
     * A subscriber to this tag gets the lambda inside a SafeExecutor, not the bare function.
     */
    fun executeOnMainActivity(executor: (MainActivity) -> Unit) {
        RxBus.publish(EXECUTE_ON_MAIN_ACTIVITY, SafeExecutor(executor))
    }
}
