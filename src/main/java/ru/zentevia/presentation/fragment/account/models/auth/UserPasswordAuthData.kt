/*
 * Pairs a login with a nullable password; toString prints both values unchanged.
 */
package ru.zentevia.presentation.fragment.account.models.auth

data class UserPasswordAuthData(
    val login: String,
    val password: String?
) {

    override fun toString(): String = "UserPasswordAuthData(login=$login, password=$password)"

}
