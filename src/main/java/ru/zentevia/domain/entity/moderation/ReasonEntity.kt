/*
 * One moderation reason with title, type code, placeholder and minimum characters, all nullable.
 */
package ru.zentevia.domain.entity.moderation

data class ReasonEntity (
    val title: String?,
    val type: Int?,
    val placeholder: String?,
    val charMinLimit: Int?
)
