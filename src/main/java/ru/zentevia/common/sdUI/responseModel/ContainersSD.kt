package ru.zentevia.common.sdUI.responseModel

import unnamed.AlternateKey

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
