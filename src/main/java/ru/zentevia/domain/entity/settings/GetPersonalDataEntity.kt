/*
 * Personal settings values, each of them nullable, so callers must handle any absent field.
 */
package ru.zentevia.domain.entity.settings

data class GetPersonalDataEntity(
    val phoneNumber: String?,
    val email: String?,
    val shopAddress: String?,
    val hasPassword: Boolean?
)
