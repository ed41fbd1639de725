/*
 * Carries the modal's text and the labels for its cancel and to-shop buttons.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, which Gson keeps when that key is absent.
 */
data class ErrorModalFroMinPriceResponse(
    @SerializedName("modal_text")
    val modalText: String = "",
    @SerializedName("button_cancel_label")
    val buttonCancelLabel: String = "",
    @SerializedName("button_toshop_label")
    val buttonToShopLabel: String = ""
)
