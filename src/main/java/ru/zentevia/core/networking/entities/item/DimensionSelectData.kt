package ru.zentevia.core.networking.entities.item

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Разные габаритно-весовые параметры для позиции
 * [ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment]
 */
data class DimensionSelectData(
    @SerializedName(
        value = "vc_id",
        alternate = ["vcId"]
    )
    val id: Int,

    @SerializedName(
        value = "vendor_code",
        alternate = ["vendorCode"]
    )
    var vendorCodeTitle: String = "",

    @SerializedName(
        value = "text_color",
        alternate = ["textColor"]
    )
    var textColor: String? = null,

    @SerializedName("open_table_dimensions")
    var openTableDimensions: Boolean = false,

    var isChecked: Boolean = false
) : Serializable
