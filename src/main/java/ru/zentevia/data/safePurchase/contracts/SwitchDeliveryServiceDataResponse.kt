/*
 * Holds the data block of a delivery-service switch reply, read by Gson from snake_case JSON keys.
 */
package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName

/**
 * All three flags default to false, which also gives the class a no-argument constructor.
 */
data class SwitchDeliveryServiceDataResponse(
    @SerializedName("result")
    val result: Boolean = false,
    @SerializedName("show_modal")
    val showModal: Boolean = false,
    @SerializedName("show_create_template_window")
    val showCreateTemplateWindow: Boolean = false
)
