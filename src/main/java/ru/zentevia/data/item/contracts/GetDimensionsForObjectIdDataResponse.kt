/*
 * Dimensions reply payload: the selectable dimensions, the size table rows from dimensions_table,
 * and a timestamp matched by its field name.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class GetDimensionsForObjectIdDataResponse(
    @SerializedName("dimensions")
    val dimensions: List<DimensionSelectDataResponse>,
    @SerializedName("dimensions_table")
    val dimensionsTable: List<DimensionTableDataResponse>,
    val timestamp: Long
)
