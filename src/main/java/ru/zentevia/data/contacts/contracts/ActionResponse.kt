/*
 * Gson reads the integer id from a JSON response's "id" field.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

data class ActionResponse (
        @SerializedName("id") val id: Int
)
