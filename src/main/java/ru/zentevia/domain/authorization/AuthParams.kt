/*
 * Holds the login and password that AuthorizeByPasswordUseCase checks for emptiness.
 */
package ru.zentevia.domain.authorization

class AuthParams(
    val login: String,
    val password: String,
)
