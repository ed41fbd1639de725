package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * rubrics may be null, unlike pattern, which defaults to an empty list.
 */
internal data class NewYearRubricsDataResponse(
    @AlternateKey("title") val title: String = "",
    @AlternateKey("header") val header: HeaderNewYearResponse? = null,
    @AlternateKey("rubrics") val rubrics: List<RubricNewYearResponse>? = null,
    @AlternateKey("pattern") val pattern: List<Int> = emptyList()
)
