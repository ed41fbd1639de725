package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Lists and flags default to empty or false yet are nullable, so null must be handled; numbers
 * default to zero.
 */
data class GetEndlessItemsDataResponse(
    @xr2("total_found")
    val totalFound: Int = 0,
    val link: String? = null,
    @xr2("minprice_for_query")
    val minPriceForQuery: Int = 0,
    @xr2("maxprice_for_query")
    val maxPriceForQuery: Int = 0,
    @xr2("items")
    val workInfoList: List<WorkInfoResponse>? = listOf(),
    @xr2("sections")
    val sections: List<ItemSectionResponse>? = listOf(),
    @xr2("rubric_name")
    val rubricName: String? = null,
    @xr2("is_article_number")
    val isArticleSearch: Boolean? = false,
    @xr2("show_evaluate_block")
    val showEvaluation: Boolean? = false
)
