package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * modalContent null means no modal payload; the other fields fall back to defaults.
 */
data class ActivateSavePurchaseDataResponse (
    @AlternateKey("result")
    val result: String = "",
    @AlternateKey("show_one_rouble_shop_modal")
    val showModalOneRouble: Boolean = false,
    @AlternateKey("show_modal_valiation")
    val modalContent: ActivateSavePurchaseModalDataResponse? = null,
)
