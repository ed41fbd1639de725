/*
 * Login with an optional code that defaults to null when omitted.
 */
package ru.zentevia.domain.entity.authorization

class UserTwoFactorAuthData(
    val login: String,
    val code: String? = null,
)
