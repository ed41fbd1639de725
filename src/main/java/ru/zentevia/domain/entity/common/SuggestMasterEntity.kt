/*
 * Holds a user id, a name, and a nullable avatar string.
 */
package ru.zentevia.domain.entity.common

data class SuggestMasterEntity (
    val userId: Long,
    val name: String,
    val avatar: String?
)
