package ru.zentevia.domain.entity.item

/**
 * A special rubric; only its id is carried over from the server.
 */
data class SpecialRubricEntity(
    val id: Long,
)
