/*
 * Login and password pair; the password is nullable but must be passed explicitly.
 */
package ru.zentevia.domain.entity.authorization

class UserPasswordAuthData(
    val login: String,
    val password: String?,
)
