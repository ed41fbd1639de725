/*
 * Holds the uplist-modal flag nested under data in CheckUplistResponse.
 */
package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName

data class CheckUplistDataResponse(
    @SerializedName("is_need_uplist_modal") val isNeedShowUplistModal: Boolean = false,
)
