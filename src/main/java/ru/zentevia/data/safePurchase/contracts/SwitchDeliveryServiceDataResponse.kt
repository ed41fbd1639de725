package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Each flag defaults to false when not supplied to the constructor.
 */
data class SwitchDeliveryServiceDataResponse(
    @AlternateKey("result")
    val result: Boolean = false,
    @AlternateKey("show_modal")
    val showModal: Boolean = false,
    @AlternateKey("show_create_template_window")
    val showCreateTemplateWindow: Boolean = false
)
