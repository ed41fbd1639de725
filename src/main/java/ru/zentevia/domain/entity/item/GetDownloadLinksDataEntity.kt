/*
 * Pairs a success flag with a list of download links that may be null.
 */
package ru.zentevia.domain.entity.item

data class GetDownloadLinksDataEntity(
    val success: Boolean,
    val data: List<DownloadLinkEntity>?
)
