/*
 * Holds one FAQ entry's id and title; GetFAQListUseCase returns a list of these.
 */
package ru.zentevia.domain.entity.common

data class FaqListItemEntity(
    val id: String,
    val title: String,
)
