/*
 * Login with an optional password that defaults to null when omitted.
 */
package ru.zentevia.domain.entity.authorization

class UserAuthorizationData(
    val login: String,
    val password: String? = null,
)
