package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * id is required, and isChecked has no key annotation and defaults to false.
 */
data class DimensionSelectDataResponse(
    @AlternateKey(value = "vc_id", alternate = ["vcId"])
    val id: Int,
    @AlternateKey(value = "vendor_code", alternate = ["vendorCode"])
    val vendorCodeTitle: String = "",
    @AlternateKey(value = "text_color", alternate = ["textColor"])
    val textColor: String? = null,
    @AlternateKey("open_table_dimensions")
    val openTableDimensions: Boolean = false,
    val isChecked: Boolean = false
)
