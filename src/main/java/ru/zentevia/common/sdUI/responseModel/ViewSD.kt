/*
 * Gson-mapped view response: identity data, optional layout, a container list and an optional
 * property object, each read from the JSON key named on its field.
 */
package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName

data class ViewSD(
    @field:SerializedName("idData")
    val idData: IdDataSD,
    @field:SerializedName("layout")
    val layout: LayoutSD?,
    @field:SerializedName("containers")
    val containers: List<ContainersSD>,
    @field:SerializedName("property")
    val viewProperty: ViewProperty?
) {
    /**
     * Nested object read from the "property" key, holding only a background color.
     */
    data class ViewProperty(
        @field:SerializedName("backgroundColor")
        val backgroundColor: String
    )
}
