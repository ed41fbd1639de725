/*
 * Identity data used by both containers and elements, with a required id and index and an optional
 * status.
 */
package ru.zentevia.domain.entity.storybookActions

data class IdDataSDEntity(
    val id: String,
    val index: Int,
    val status: String?
)
