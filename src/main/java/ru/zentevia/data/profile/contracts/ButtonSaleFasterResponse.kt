/*
 * Gson-mapped button text and color; both default to null, so Kotlin also gives a no-arg
 * constructor.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class ButtonSaleFasterResponse(
    @SerializedName("text") val text: String? = null,
    @SerializedName("color") val color: String? = null
)
