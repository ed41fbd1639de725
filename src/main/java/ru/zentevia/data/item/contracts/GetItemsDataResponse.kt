/*
 * Gson payload of an item search: hit count, query price bounds, items, sections and display
 * flags.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-arg constructor, so fields missing from JSON
 * keep these defaults; explicit nulls override the nullable ones.
 */
data class GetItemsDataResponse(
    @SerializedName("total_found")
    val totalFound: Int = 0,
    val link: String? = null,
    @SerializedName("minprice_for_query")
    val minPriceForQuery: Int = 0,
    @SerializedName("maxprice_for_query")
    val maxPriceForQuery: Int = 0,
    @SerializedName("items")
    val workInfoList: List<WorkInfoResponse>? = emptyList(),
    @SerializedName("sections")
    val sections: List<ItemSectionResponse>? = emptyList(),
    @SerializedName("rubric_name")
    val rubricName: String? = null,
    @SerializedName("is_article_number")
    val isArticleSearch: Boolean? = false,
    @SerializedName("show_evaluate_block")
    val showEvaluation: Boolean? = false
)
