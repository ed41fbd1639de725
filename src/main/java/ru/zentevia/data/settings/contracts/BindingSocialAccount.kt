package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * bindingVkId is a non-null Boolean read from the "vkid" key, not its property name.
 */
data class BindingSocialAccount(
    @field:AlternateKey("vkid")
    val bindingVkId: Boolean
)
