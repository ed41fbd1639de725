/*
 * Immutable mask entry with an id and a color.
 */
package ru.zentevia.domain.entity.deal

/**
 * actionParams is untyped and nullable.
 */
data class MaskIdEntity(
    val mask: String,
    val id: Int,
    val color: String,
    val actionParams: Any?
)
