/*
 * Pairs a non-null code with a payload that may be null.
 */
package ru.zentevia.domain.entity.authorization

data class RestoreAccountDataEntity(
    val code: String,
    val data: RestoreAccountPayloadEntity?
)
