/*
 * Reports whether disconnecting all deliveries succeeded and whether to show the create-template
 * window; both default to false.
 */
package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName

data class DisconnectAllDeliveryDataResponse (
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("show_create_template_window")
    val showCreateTemplateWindow: Boolean = false,
)
