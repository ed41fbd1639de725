package ru.zentevia.core.networking.entities.item

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Данные для отрисовки габаритно-весовиков
 * [ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment]
 */
data class DimensionTableData(
    @SerializedName("dimension_value")
    var dimensionValue: String = "",

    @SerializedName("dimension_in_centimeter")
    var dimensionInCentimeter: String = "",

    @SerializedName("container_background_color")
    var containerBackgroundColor: String? = null
) : Serializable
