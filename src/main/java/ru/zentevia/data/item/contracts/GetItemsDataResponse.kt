package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Zero prices and totals can mean either absent or really zero. The lists and flags are nullable,
 * so callers must handle null despite their empty or false defaults.
 */
data class GetItemsDataResponse(
    @xr2("total_found")
    val totalFound: Int = 0,
    val link: String? = null,
    @xr2("minprice_for_query")
    val minPriceForQuery: Int = 0,
    @xr2("maxprice_for_query")
    val maxPriceForQuery: Int = 0,
    @xr2("items")
    val workInfoList: List<WorkInfoResponse>? = emptyList(),
    @xr2("sections")
    val sections: List<ItemSectionResponse>? = emptyList(),
    @xr2("rubric_name")
    val rubricName: String? = null,
    @xr2("is_article_number")
    val isArticleSearch: Boolean? = false,
    @xr2("show_evaluate_block")
    val showEvaluation: Boolean? = false
)
