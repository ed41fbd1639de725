/*
 * Holds two optional ImageInfoEntity values under the x150 and x300 names.
 */
package ru.zentevia.domain.entity.profile

data class BlockContentEntity(
    val x150: ImageInfoEntity?,
    val x300: ImageInfoEntity?
)
