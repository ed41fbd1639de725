/*
 * Holds one color entry read by Gson; id and bordered can be set only inside the class.
 */
package ru.zentevia.server.entities

import com.google.gson.annotations.SerializedName

class ColorList {
    var id = 0
        private set

    val name: String = ""

    @SerializedName("color_val")
    val colorCode: String = ""

    var bordered = false
        private set
}
