/*
 * Names a collage by a Long id; its name and image may be null.
 */
package ru.zentevia.domain.entity.item

data class CollageEntity(
    val name: String?,
    val id: Long,
    val collageImage: String?
)
