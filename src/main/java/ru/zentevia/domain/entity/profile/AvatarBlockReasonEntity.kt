/*
 * Pairs an optional reasonText and blockContent with a required reModeration Int.
 */
package ru.zentevia.domain.entity.profile

data class AvatarBlockReasonEntity(
    val reasonText: String?,
    val reModeration: Int,
    val blockContent: BlockContentEntity?
)
