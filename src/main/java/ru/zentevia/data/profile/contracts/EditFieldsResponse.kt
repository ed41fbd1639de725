/*
 * Gson model whose only, optional, property is read from the JSON key "9".
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class EditFieldsResponse(
    @SerializedName("9") val mStatusEdit: StatusEditResponse? = null
)
