/*
 * Pairs user info with four nullable Int settings named items, topics, gallery and events.
 */
package ru.zentevia.domain.entity.news

import ru.zentevia.domain.entity.common.UserInfoEntity

data class FeedSettingsEntity(
    val userInfoEntity: UserInfoEntity,
    val items: Int?,
    val topics: Int?,
    val gallery: Int?,
    val events: Int?
)
