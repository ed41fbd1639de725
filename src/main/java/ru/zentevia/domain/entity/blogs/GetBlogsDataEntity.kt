/*
 * Holds one page of blog results: two counts, the entries and optional user info.
 */
package ru.zentevia.domain.entity.blogs

import ru.zentevia.domain.entity.common.UserInfoEntity

data class GetBlogsDataEntity(
    val totalFound: Int,
    val found: Int,
    val blogList: List<BlogItemEntity>,
    val userInfoEntity: UserInfoEntity?
)
