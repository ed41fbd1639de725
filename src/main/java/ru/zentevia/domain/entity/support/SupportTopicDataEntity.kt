package ru.zentevia.domain.entity.support

/**
 * Holds rId and a title that may be null.
 */
data class SupportTopicDataEntity(
    val rId: Int,
    val title: String?,
)
