/*
 * Holds a text and a color string, both of which may be absent.
 */
package ru.zentevia.domain.entity.profile

data class ButtonSaleFasterEntity(
    val text: String?,
    val color: String?
)
