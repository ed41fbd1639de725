package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Built without an argument, the flag is false, meaning no uplist modal.
 */
data class CheckUplistDataResponse(
    @AlternateKey("is_need_uplist_modal") val isNeedShowUplistModal: Boolean = false,
)
