/*
 * Holds one color entry from JSON, with color_val filling colorCode, and bordered and id writable
 * only inside the class.
 */
package ru.zentevia.core.networking.entities

import com.google.gson.annotations.SerializedName

class ColorList {

    var bordered: Boolean = false
        private set
    var id: Int = 0
        private set
    val name: String = ""

    @SerializedName("color_val")
    val colorCode: String = ""
}
