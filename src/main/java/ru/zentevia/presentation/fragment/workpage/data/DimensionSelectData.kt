/*
 * A Gson-mapped, Serializable vendor-code option that can be checked and may open a dimension
 * table.
 */
package ru.zentevia.presentation.fragment.workpage.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The alternate names let Gson read snake_case or camelCase keys. isChecked has no annotation, so
 * Gson maps it by its field name.
 */
data class DimensionSelectData(
    @SerializedName(value = "vc_id", alternate = ["vcId"]) val id: Int,
    @SerializedName(value = "vendor_code", alternate = ["vendorCode"]) var vendorCodeTitle: String = "",
    @SerializedName(value = "text_color", alternate = ["textColor"]) var textColor: String? = null,
    @SerializedName("open_table_dimensions") var openTableDimensions: Boolean = false,
    var isChecked: Boolean = false
) : Serializable
