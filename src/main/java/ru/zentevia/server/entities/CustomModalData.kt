/*
 * Holds the content of a custom modal: an optional icon, title, text, an alignment code and two
 * lists of button data.
 */
package ru.zentevia.server.entities

import com.google.gson.annotations.SerializedName
import ru.zentevia.core.networking.entities.CustomModalButtonData

class CustomModalData {
    @SerializedName("icon")
    var icon: CustomModalIconData? = null

    @SerializedName("text")
    var text: String? = ""

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("align")
    var align: Int? = 0

    @SerializedName("links")
    var links: List<CustomModalButtonData> = listOf()

    /**
     * The JSON key is items, so renaming this property does not change the wire format.
     */
    @SerializedName("items")
    var buttons: List<CustomModalButtonData> = listOf()
}
