/*
 * One link entry with an action id, label text and target link, each with a default when missing.
 */
package ru.zentevia.server.entities

import com.google.gson.annotations.SerializedName

class CustomModalLinkData {

    @SerializedName("action_id")
    var actionId: Int? = 0

    @SerializedName("text")
    var text: String? = ""

    @SerializedName("link")
    var link: String? = ""
}
