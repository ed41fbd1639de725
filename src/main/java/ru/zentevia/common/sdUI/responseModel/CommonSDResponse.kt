package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only view is required; toast, alert, popup and navBar may be absent.
 */
data class CommonSDResponse(
    @AlternateKey("toast")
    val toast: ViewSD?,
    @AlternateKey("alert")
    val alert: ViewSD?,
    @AlternateKey("popup")
    val popup: ViewSD?,
    @AlternateKey("navBar")
    val navBar: ViewSD?,
    @AlternateKey("view")
    val view: ViewSD
)
