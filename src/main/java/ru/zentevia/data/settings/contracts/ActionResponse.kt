package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Holds only the action id, read from the "id" key.
 */
data class ActionResponse(
    @AlternateKey("id")
    val id: Int
)
