/*
 * Holds the popups array as a non-nullable list with no default value.
 */
package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName

internal data class PopupListDataResponse(
    @SerializedName("popups") val popupList: List<PopupResponse>
)
