/*
 * Carries name, caption and description text, any of which may be null.
 */
package ru.zentevia.domain.entity.profile

data class MasterMinPriceEntity(
    val name: String?,
    val caption: String?,
    val description: String?
)
