/*
 * Holds a titled rubric payload with an optional header, an optional rubric list and a list of
 * integers in pattern, empty by default.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

internal data class NewYearRubricsDataResponse(
    @SerializedName("title") val title: String = "",
    @SerializedName("header") val header: HeaderNewYearResponse? = null,
    @SerializedName("rubrics") val rubrics: List<RubricNewYearResponse>? = null,
    @SerializedName("pattern") val pattern: List<Int> = emptyList()
)
