/*
 * Holds the popups that Gson reads from the JSON "popups" array.
 */
package ru.zentevia.common.model.popup

import com.google.gson.annotations.SerializedName

data class PopupListData(
    @SerializedName("popups")
    val popupList: List<PopupData>
)
