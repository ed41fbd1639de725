package ru.zentevia.data.settings.contracts

import unnamed.AlternateKey

/**
 * success defaults to false, so an absent value reads as a failed removal.
 */
data class RemoveTemplateDataResponse(

    @AlternateKey("success")
    val success: Boolean = false
)
