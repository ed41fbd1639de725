/*
 * Prompt text and color, both nullable, with a non-null flag for showing it.
 */
package ru.zentevia.domain.entity.direct

data class TopPromptDataEntity(
    val text: String?,
    val color: String?,
    val show: Boolean,
)
