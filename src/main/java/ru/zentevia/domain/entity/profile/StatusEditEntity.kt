/*
 * Keeps dateEdit and dateEditUnblock as strings that may be null, not as parsed dates.
 */
package ru.zentevia.domain.entity.profile

data class StatusEditEntity(
    val dateEdit: String?,
    val dateEditUnblock: String?
)
