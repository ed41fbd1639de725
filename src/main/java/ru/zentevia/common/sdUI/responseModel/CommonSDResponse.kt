/*
 * Gson maps each JSON key to its field; only view is declared non-null, while toast, alert, popup
 * and navBar may be absent.
 */
package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName

data class CommonSDResponse(
    @SerializedName("toast")
    val toast: ViewSD?,
    @SerializedName("alert")
    val alert: ViewSD?,
    @SerializedName("popup")
    val popup: ViewSD?,
    @SerializedName("navBar")
    val navBar: ViewSD?,
    @SerializedName("view")
    val view: ViewSD
)
