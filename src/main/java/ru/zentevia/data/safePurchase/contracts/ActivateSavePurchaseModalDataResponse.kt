package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field defaults; actionParams stays a raw string for callers to interpret.
 */
data class ActivateSavePurchaseModalDataResponse(
    @AlternateKey("title")
    val title: String = "",
    @AlternateKey("text")
    val text: String = "",
    @AlternateKey("text_button")
    val buttonText: String = "",
    @AlternateKey("icon")
    val icon: String = "",
    @AlternateKey("action_id")
    val actionId: Int = 0,
    @AlternateKey("action_params")
    val actionParams: String = "",
)
