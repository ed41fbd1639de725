/*
 * Describes one node of a UI tree; elements nests child nodes of the same type.
 */
package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName

data class ElementSD(
    @SerializedName("idData")
    val idData: IdDataSD,
    @SerializedName("type")
    val type: String,
    @SerializedName("layout")
    val layout: LayoutSD?,
    @SerializedName("elements")
    val elements: List<ElementSD>?,
    @SerializedName("property")
    val property: PropertySDUI?,
)
