/*
 * Gson color entry where colorCode reads the color_val key and other fields use their own names.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class ColorResponse(
    val id: Int = 0,
    val name: String = "",
    @field:SerializedName("color_val")
    val colorCode: String = "",
    val bordered: Boolean = false
)
