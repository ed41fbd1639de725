/*
 * Fields a restore form can report errors on, each with its string id.
 */
package ru.zentevia.domain.entity.authorization

enum class RestoreField(val fieldId: String) {
    LOGIN("login"),
    PASSWORD("password"),
    CODE("code"),
}
