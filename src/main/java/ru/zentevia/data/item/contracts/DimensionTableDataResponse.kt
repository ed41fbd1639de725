package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Both size strings default to empty; the background colour defaults to null.
 */
data class DimensionTableDataResponse(
    @xr2("dimension_value")
    val dimensionValue: String = "",
    @xr2("dimension_in_centimeter")
    val dimensionInCentimeter: String = "", //размерное значение в cm
    @xr2("container_background_color")
    val containerBackgroundColor: String? = null
)
