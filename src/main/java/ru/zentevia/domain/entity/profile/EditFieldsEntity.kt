package ru.zentevia.domain.entity.profile

/**
 * Edit block of a profile; statusEdit is null when the server sends no status edit.
 */
data class EditFieldsEntity(
    val statusEdit: StatusEditEntity?,
)
