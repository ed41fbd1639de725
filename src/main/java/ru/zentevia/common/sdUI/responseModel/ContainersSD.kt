package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * layout may be absent; idData, type and elements are always required.
 */
data class ContainersSD(
        @AlternateKey("idData")
        val idData: IdDataSD,
        @AlternateKey("type")
        val type: String,
        @AlternateKey("layout")
        val layout: LayoutSD?,
        @AlternateKey("elements")
        val elements: List<ElementSD>
)
