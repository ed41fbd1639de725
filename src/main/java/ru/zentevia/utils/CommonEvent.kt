package ru.zentevia.utils

import ru.zentevia.fragment.main.MainActivity

object CommonEvent {
    /**
     * Keys are prefixed with this class's canonical name so they do not clash with other RxBus
     * event names.
     */
    val INVALIDATE_OPTIONS_MENU = "${CommonEvent::class.java.canonicalName}.INVALIDATE_OPTIONS_MENU"
    val EXECUTE_ON_MAIN_ACTIVITY = "${CommonEvent::class.java.canonicalName}.EXECUTE_ON_MAIN_ACTIVITY"

    fun invalidateOptionsMenu() {
        RxBus.publish(INVALIDATE_OPTIONS_MENU)
    }

    fun executeOnMainActivity(executor: (MainActivity) -> Unit) {
        // The executor is published wrapped in SafeExecutor, not as the raw lambda.
        RxBus.publish(EXECUTE_ON_MAIN_ACTIVITY, SafeExecutor(executor))
    }
}
