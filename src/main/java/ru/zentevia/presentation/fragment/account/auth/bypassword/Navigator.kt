/*
 * Routes the password-auth screen to a Direction, optionally with a Payload such as a login to
 * restore.
 */
package ru.zentevia.presentation.fragment.account.auth.bypassword

interface Navigator {
    fun navigate(direction: Direction, payload: Payload? = null)

    enum class Direction {
        CHANGE_LOGIN,
        REGISTER,
        FORGET_PASSWORD,
    }

    abstract class Payload
    class RestoreAccountData(val login: String) : Payload()
}
