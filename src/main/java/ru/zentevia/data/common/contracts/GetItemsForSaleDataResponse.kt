package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Counts and prices default to 0 and the lists default to empty, but every list and flag is
 * nullable, so readers must still handle null.
 */
data class GetItemsForSaleDataResponse(
	@AlternateKey("total_found") val totalFound: Int = 0,
	val link: String? = null,
	@AlternateKey("minprice_for_query") val minPriceForQuery: Int = 0,
	@AlternateKey("maxprice_for_query") val maxPriceForQuery: Int = 0,
	@AlternateKey("items") val workInfoList: List<WorkInfoResponse>? = emptyList(),
	@AlternateKey("sections") val sections: List<ItemSectionResponse>? = emptyList(),
	@AlternateKey("rubric_name") val rubricName: String? = null,
	@AlternateKey("is_article_number") val isArticleSearch: Boolean? = false,
	@AlternateKey("show_evaluate_block") val showEvaluation: Boolean? = false,
)
