/*
 * Authorization form fields, each with a string id.
 */
package ru.zentevia.domain.entity.authorization

enum class AuthorizationField(private val fieldId: String) {
    CODE("oneTimePassword"),
    LOGIN("login"),
    PASSWORD("password");

    /**
     * This is an instance member, so callers need an entry first; it gives null if no id matches.
     */
    fun getByID(id: String): AuthorizationField? = entries.find { it.fieldId == id }
}
