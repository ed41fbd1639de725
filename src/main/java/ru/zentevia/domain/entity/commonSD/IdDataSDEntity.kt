/*
 * Identifies an element by id and Int index; status is optional.
 */
package ru.zentevia.domain.entity.commonSD

data class IdDataSDEntity(
    val id: String,
    val index: Int,
    val status: String?
)
