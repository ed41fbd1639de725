/*
 * Holds one Boolean that Gson reads from the JSON key "vkid".
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class BindingSocialAccount(
    @field:SerializedName("vkid")
    val bindingVkId: Boolean
)
