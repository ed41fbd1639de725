package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * success defaults to false, so an absent value reads as a failed removal.
 */
data class RemoveTemplateDataResponse(

    @AlternateKey("success")
    val success: Boolean = false
)
