/*
 * Holds the integer result field read from a code-related response.
 */
package ru.zentevia.core.networking.entities.registration.email

import com.google.gson.annotations.SerializedName

data class EntityCodeResult(
    @SerializedName("result") val result: Int
)
