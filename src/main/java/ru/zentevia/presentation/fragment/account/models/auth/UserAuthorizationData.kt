/*
 * Holds a login and an optional password; toString prints both as given.
 */
package ru.zentevia.presentation.fragment.account.models.auth

data class UserAuthorizationData(
    val login: String,
    @JvmField val password: String? = null
) {

    override fun toString(): String = "UserAuthorizationData(login=$login, password=$password)"

}
