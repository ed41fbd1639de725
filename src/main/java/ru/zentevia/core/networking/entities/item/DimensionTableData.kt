package ru.zentevia.core.networking.entities.item

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Данные для отрисовки габаритно-весовиков
 * [ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment]
 */
data class DimensionTableData(
    @AlternateKey("dimension_value")
    var dimensionValue: String = "",

    @AlternateKey("dimension_in_centimeter")
    var dimensionInCentimeter: String = "",

    @AlternateKey("container_background_color")
    var containerBackgroundColor: String? = null
) : Serializable
