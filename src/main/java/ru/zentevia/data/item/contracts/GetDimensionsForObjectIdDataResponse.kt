package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * timestamp has no key annotation; none of the three fields has a default.
 */
data class GetDimensionsForObjectIdDataResponse(
    @xr2("dimensions")
    val dimensions: List<DimensionSelectDataResponse>,
    @xr2("dimensions_table")
    val dimensionsTable: List<DimensionTableDataResponse>,
    val timestamp: Long
)
