package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both flags default to false, so a no-argument constructor exists.
 */
data class DisconnectAllDeliveryDataResponse (
    @AlternateKey("success")
    val success: Boolean = false,
    @AlternateKey("show_create_template_window")
    val showCreateTemplateWindow: Boolean = false,
)
