package ru.zentevia.data.settings.contracts

import unnamed.AlternateKey

/**
 * newStatus is filled from the "result" key, not from a key matching its own name.
 */
data class EntityPushSettingsValueUpdateDataResponse(
    @AlternateKey("result")
    val newStatus: Boolean
)
