/*
 * Gson model read from the discount_modal_window key of CalculateMasterResponse.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * All four strings are declared non-null; only the enclosing discountModalWindow field may be
 * null.
 */
data class DiscountModalWindowDataResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("available_button")
    val availableButton: String,
    @SerializedName("canceled_button")
    val canceledButton: String
)
