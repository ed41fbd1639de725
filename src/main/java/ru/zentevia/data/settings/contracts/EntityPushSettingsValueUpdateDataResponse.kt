package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * newStatus is filled from the "result" key, not from a key matching its own name.
 */
data class EntityPushSettingsValueUpdateDataResponse(
    @AlternateKey("result")
    val newStatus: Boolean
)
