/*
 * Parses the save-purchase activation payload: a result string, a flag for the one-rouble shop
 * modal, and optional modal content.
 */
package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so modalContent stays null when its key is missing.
 */
data class ActivateSavePurchaseDataResponse (
    @SerializedName("result")
    val result: String = "",
    @SerializedName("show_one_rouble_shop_modal")
    val showModalOneRouble: Boolean = false,
    @SerializedName("show_modal_valiation")
    val modalContent: ActivateSavePurchaseModalDataResponse? = null,
)
