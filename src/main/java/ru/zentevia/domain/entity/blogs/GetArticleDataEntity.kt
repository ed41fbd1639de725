/*
 * Bundles an article's topic info, body text and author info, any of which may be null.
 */
package ru.zentevia.domain.entity.blogs

import ru.zentevia.domain.entity.common.UserInfoEntity

data class GetArticleDataEntity(
    val topicInfo: TopicInfoEntity?,
    val topicBody: String?,
    val userInfoEntity: UserInfoEntity?
)
