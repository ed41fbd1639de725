/*
 * One complaint reason parsed by Gson: JSON key "id" fills type and "errInputLength" fills
 * charMinLimit; all fields are nullable.
 */
package ru.zentevia.data.moderation.contracts

import com.google.gson.annotations.SerializedName

data class ReasonResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("id") val type: Int? = null,
    @SerializedName("placeholderText") val placeholder: String? = null,
    @SerializedName("errInputLength") val charMinLimit: Int? = -1
)
