/*
 * One page of item search results parsed by Gson: the total found, minimum and maximum price for
 * the query, items, sections and display flags. In Kotlin-built instances, missing lists default
 * to empty and the flags to false.
 */
package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName

data class GetEndlessItemsDataResponse(
    @SerializedName("total_found")
    val totalFound: Int = 0,
    val link: String? = null,
    @SerializedName("minprice_for_query")
    val minPriceForQuery: Int = 0,
    @SerializedName("maxprice_for_query")
    val maxPriceForQuery: Int = 0,
    @SerializedName("items")
    val workInfoList: List<WorkInfoResponse>? = listOf(),
    @SerializedName("sections")
    val sections: List<ItemSectionResponse>? = listOf(),
    @SerializedName("rubric_name")
    val rubricName: String? = null,
    @SerializedName("is_article_number")
    val isArticleSearch: Boolean? = false,
    @SerializedName("show_evaluate_block")
    val showEvaluation: Boolean? = false
)
