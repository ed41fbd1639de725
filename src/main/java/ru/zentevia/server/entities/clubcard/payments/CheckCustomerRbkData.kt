/*
 * Carries the customer check result parsed by Gson. Keys absent from the JSON leave the defaults:
 * an empty id, not ready, and zero for both ids.
 */
package ru.zentevia.server.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

class CheckCustomerRbkData {

    @SerializedName("customer_id")
    var customerId = ""

    @SerializedName("customer_ready")
    var customerReady = false

    @SerializedName("pvid")
    var paymentVariantId = 0L

    @SerializedName("sid")
    var serviceId = 0L

}
