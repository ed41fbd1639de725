package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so this can be built with no arguments.
 */
data class ActiveNotifyResponse(
    @AlternateKey("title") val title: String = "",
    @AlternateKey("button_text") val buttonText: String = "",
    @AlternateKey("action") val action: Int = 0,
    @AlternateKey("params") val params: String = ""
)
