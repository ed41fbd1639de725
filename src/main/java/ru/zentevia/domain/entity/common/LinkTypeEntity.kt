/*
 * Describes a link target in which only actionId is required; every other field is nullable and
 * may be absent, so readers must handle missing values.
 */
package ru.zentevia.domain.entity.common

data class LinkTypeEntity(
    val actionId: Int,
    val rubricId: Long?,
    val title: String?,
    val objectId: Long?,
    val contentType: String?,
    val userId: Long?,
    val link: String?,
    val searchText: String?,
    val isSales: Boolean?,
    val isFilterOnlineSale: Boolean?,
    val filterParams: String?,
    val topicId: Long?,
    val helpId: Long?,
)
