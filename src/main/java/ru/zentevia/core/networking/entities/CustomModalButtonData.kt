package ru.zentevia.core.networking.entities

import com.google.gson.annotations.SerializedName

/**
 * Written from its callers (CustomModalData's links/items, the custom dialog actions): one button
 * or link of a server-driven modal; action_id picks the action the dialog runs.
 */
class CustomModalButtonData {

    @SerializedName("action_id")
    var actionId: Int? = 0

    @SerializedName("text")
    var text: String? = ""

    @SerializedName("link")
    var link: String? = ""

    /** The link GoToMarket falls back to when nothing opens the first one. */
    @SerializedName("another_link")
    var anotherLink: String? = ""
}
