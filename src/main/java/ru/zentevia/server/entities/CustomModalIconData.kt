/*
 * Icon for a custom modal: an image address under url_img and a height that defaults to zero.
 */
package ru.zentevia.server.entities

import com.google.gson.annotations.SerializedName

class CustomModalIconData {

    @SerializedName("url_img")
    var imgUrl: String? = ""

    @SerializedName("height")
    var height: Int = 0
}
