package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName as xr2

data class ViewSD(
    @field:xr2("idData")
    val idData: IdDataSD,
    @field:xr2("layout")
    val layout: LayoutSD?,
    @field:xr2("containers")
    val containers: List<ContainersSD>,
    @field:xr2("property")
    val viewProperty: ViewProperty?
) {
    /**
     * Here backgroundColor is non-null, though the property object itself may be absent.
     */
    data class ViewProperty(
        @field:xr2("backgroundColor")
        val backgroundColor: String
    )
}
