/*
 * Carries one master found by search; address and itemCount may be null, and itemCount is text.
 */
package ru.zentevia.domain.entity.autocompleter

data class GetMasterAfterSearchEntity(
    val avatar: String,
    val userId: Long,
    val name: String,
    val address: String?,
    val itemCount: String?,
)
