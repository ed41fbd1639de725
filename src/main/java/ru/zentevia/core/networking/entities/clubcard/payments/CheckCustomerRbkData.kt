/*
 * Maps a customer check reply from renamed JSON keys; absent keys keep the false, zero and empty
 * defaults.
 */
package ru.zentevia.core.networking.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

class CheckCustomerRbkData {

    @SerializedName("customer_ready")
    var customerReady = false

    @SerializedName("pvid")
    var paymentVariantId = 0L

    @SerializedName("sid")
    var serviceId = 0L

    @SerializedName("customer_id")
    var customerId = ""
}
