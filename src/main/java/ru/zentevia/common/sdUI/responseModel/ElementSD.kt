package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Elements nest recursively through their own list; both that list and the property may be null.
 */
data class ElementSD(
    @AlternateKey("idData")
    val idData: IdDataSD,
    @AlternateKey("type")
    val type: String,
    @AlternateKey("layout")
    val layout: LayoutSD?,
    @AlternateKey("elements")
    val elements: List<ElementSD>?,
    @AlternateKey("property")
    val property: PropertySDUI?,
)
