/*
 * Describes the "data" payload of an items-for-sale answer: the match count, price bounds for the
 * query, item and section lists, and display flags.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep these values; "link" has no annotation and is read from the key "link".
 */
data class GetItemsForSaleDataResponse(
	@SerializedName("total_found") val totalFound: Int = 0,
	val link: String? = null,
	@SerializedName("minprice_for_query") val minPriceForQuery: Int = 0,
	@SerializedName("maxprice_for_query") val maxPriceForQuery: Int = 0,
	@SerializedName("items") val workInfoList: List<WorkInfoResponse>? = emptyList(),
	@SerializedName("sections") val sections: List<ItemSectionResponse>? = emptyList(),
	@SerializedName("rubric_name") val rubricName: String? = null,
	@SerializedName("is_article_number") val isArticleSearch: Boolean? = false,
	@SerializedName("show_evaluate_block") val showEvaluation: Boolean? = false,
)
