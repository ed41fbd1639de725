/*
 * Immutable value pairing a numeric id and a name with an enabled flag, compared by value.
 */
package ru.zentevia.domain.entity

data class PushSettings(
    val id: Int,
    val name: String,
    val enabled: Boolean
)
