/*
 * Bundles avatar and status block reasons, either or both of which may be null.
 */
package ru.zentevia.domain.entity.profile

data class BlockFieldsEntity(
    val avatarBlockReason: AvatarBlockReasonEntity?,
    val statusBlockReason: StatusBlockReasonEntity?
)
