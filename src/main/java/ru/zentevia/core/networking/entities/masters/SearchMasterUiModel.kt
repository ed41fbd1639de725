/*
 * Carries the non-null avatar, address, item count, name and user id for one search entry.
 */
package ru.zentevia.core.networking.entities.masters

data class SearchMasterUiModel(
    val avatar: String,
    val address: String,
    val itemCount: String,
    val userId: Long,
    val name: String
)
