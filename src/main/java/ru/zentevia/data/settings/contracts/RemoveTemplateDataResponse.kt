/*
 * Outcome flag read from JSON "success", which is false when the key is absent.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class RemoveTemplateDataResponse(

    @SerializedName("success")
    val success: Boolean = false
)
