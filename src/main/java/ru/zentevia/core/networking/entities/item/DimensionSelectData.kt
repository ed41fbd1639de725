package ru.zentevia.core.networking.entities.item

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Разные габаритно-весовые параметры для позиции
 * [ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment]
 */
data class DimensionSelectData(
    @AlternateKey(
        value = "vc_id",
        alternate = ["vcId"]
    )
    val id: Int,

    @AlternateKey(
        value = "vendor_code",
        alternate = ["vendorCode"]
    )
    var vendorCodeTitle: String = "",

    @AlternateKey(
        value = "text_color",
        alternate = ["textColor"]
    )
    var textColor: String? = null,

    @AlternateKey("open_table_dimensions")
    var openTableDimensions: Boolean = false,

    var isChecked: Boolean = false
) : Serializable
