package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * No default for id, unlike the message response fields, so it must be supplied.
 */
data class ActionResponse (
        @AlternateKey("id") val id: Int
)
