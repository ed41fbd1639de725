/*
 * Holds a search result with its total count, the query's price bounds and required user info; the
 * lists, link, flags and currency data may be null, so callers must check them.
 */
package ru.zentevia.domain.entity.item

import ru.zentevia.domain.entity.common.UserInfoEntity

data class FindItemsDataEntity(
    val totalFound: Int,
    val link: String?,
    val minPriceForQuery: Int,
    val maxPriceForQuery: Int,
    val workInfoList: List<WorkInfoEntity>?,
    val sections: List<ItemSectionEntity>?,
    val rubricName: String?,
    val isArticleSearch: Boolean?,
    val showEvaluation: Boolean?,
    val userInfoEntity: UserInfoEntity,
    val currencyData: CurrencyDataEntity?
)
