package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All three ids are required non-null Ints with no defaults.
 */
data class TemplateActionResponse(
    @AlternateKey("id")
    val id: Int,
    @AlternateKey("switch_on_id")
    val switchOnId: Int,
    @AlternateKey("switch_off_id")
    val switchOffId: Int,
)
