/*
 * One user entry with a required id and a nullable name and avatar.
 */
package ru.zentevia.domain.entity.news

data class RandomMasterEntity(
    val userId: Long,
    val name: String?,
    val avatar: String?
)
