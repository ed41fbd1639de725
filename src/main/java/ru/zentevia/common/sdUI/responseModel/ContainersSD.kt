/*
 * Gson reads a container from the idData, type, layout and elements keys; only layout is declared
 * nullable.
 */
package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName

data class ContainersSD(
        @SerializedName("idData")
        val idData: IdDataSD,
        @SerializedName("type")
        val type: String,
        @SerializedName("layout")
        val layout: LayoutSD?,
        @SerializedName("elements")
        val elements: List<ElementSD>
)
