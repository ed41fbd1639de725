package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Price stays a String, and the quantity key feeds quantityTitle, a text field.
 */
data class TariffDataResponse(
    @xr2("service_id") val serviceId: Int,
    @xr2("groupname") val groupName: String,
    @xr2("price") val price: String,
    @xr2("quantity") val quantityTitle: String,
    @xr2("title") val title: String,
    @xr2("payment_method_id") val paymentMethodId: Int,
)
