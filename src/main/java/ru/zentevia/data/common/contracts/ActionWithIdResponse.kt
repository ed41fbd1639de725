/*
 * Gson mapping that pairs an action id with the id_item key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class ActionWithIdResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("id_item") val idItem: Int,
)
