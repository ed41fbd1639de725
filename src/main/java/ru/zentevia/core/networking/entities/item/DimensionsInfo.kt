package ru.zentevia.core.networking.entities.item

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Полученные финальные данные для разных габаритно-весовых параметров для позиции,
 * [ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment]
 */
data class DimensionsInfo(
    @AlternateKey("dimensions")
    var dimensions: ArrayList<DimensionSelectData>,
    @AlternateKey("dimensions_table")
    var dimensionsTable: List<DimensionTableData>,
    var timestamp: Long
) : Serializable
