/*
 * Empty callback for settings loads that need no follow-up; invoking it does nothing.
 */
package ru.zentevia.fragment.main

object SettingsLoadNoOp: Function0<Unit> {
    override fun invoke() {}
}
