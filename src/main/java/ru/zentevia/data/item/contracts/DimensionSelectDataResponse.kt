/*
 * Parses one selectable dimension option, accepting snake_case or camelCase keys for id, vendor
 * code and text color.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class DimensionSelectDataResponse(
    @SerializedName(value = "vc_id", alternate = ["vcId"])
    val id: Int,
    @SerializedName(value = "vendor_code", alternate = ["vendorCode"])
    val vendorCodeTitle: String = "",
    @SerializedName(value = "text_color", alternate = ["textColor"])
    val textColor: String? = null,
    @SerializedName("open_table_dimensions")
    val openTableDimensions: Boolean = false,
    val isChecked: Boolean = false
)
