package ru.zentevia.core.networking.entities.item

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Полученные финальные данные для разных габаритно-весовых параметров для позиции,
 * [ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment]
 */
data class DimensionsInfo(
    @SerializedName("dimensions")
    var dimensions: ArrayList<DimensionSelectData>,
    @SerializedName("dimensions_table")
    var dimensionsTable: List<DimensionTableData>,
    var timestamp: Long
) : Serializable
