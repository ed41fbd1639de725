/*
 * Pairs an image id with a URL that may be null.
 */
package ru.zentevia.domain.entity.profile

data class ImageInfoEntity(
    val id: Long,
    val url: String?
)
