/*
 * Gson model of waybill data: filelink maps to link, error maps to error, and both may be null.
 */
package ru.zentevia.data.purchase.contracts

import com.google.gson.annotations.SerializedName

data class WaybillDataResponse (
    @SerializedName("filelink")
    val link: String?,
    @SerializedName("error")
    val error: String?
)
