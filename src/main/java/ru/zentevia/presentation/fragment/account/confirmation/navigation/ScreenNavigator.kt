/*
 * Requests navigation to one Direction with an optional Payload; SetPasswordPayload carries a
 * login string.
 */
package ru.zentevia.presentation.fragment.account.confirmation.navigation

interface ScreenNavigator {
    fun navigate(direction: Direction, payload: Payload? = null)
    enum class Direction {
        HOMEPAGE,
        CHANGE_PASSWORD
    }
    abstract class Payload

    class SetPasswordPayload(val login: String) : Payload()
}
