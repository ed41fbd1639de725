package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * id has no default, so every construction must supply it explicitly.
 */
data class ActionResponse(
    @AlternateKey("id")
    val id: Int
)
