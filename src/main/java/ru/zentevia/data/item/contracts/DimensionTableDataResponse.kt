/*
 * One dimension table row parsed by Gson; the two size strings fall back to empty when their keys
 * are absent, while the background color stays null.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class DimensionTableDataResponse(
    @SerializedName("dimension_value")
    val dimensionValue: String = "",
    @SerializedName("dimension_in_centimeter")
    val dimensionInCentimeter: String = "", //размерное значение в cm
    @SerializedName("container_background_color")
    val containerBackgroundColor: String? = null
)
