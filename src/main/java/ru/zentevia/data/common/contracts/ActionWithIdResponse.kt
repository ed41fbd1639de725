package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both ids are non-null, and the item id is tagged separately from the action id.
 */
data class ActionWithIdResponse(
    @AlternateKey("id") val id: Int,
    @AlternateKey("id_item") val idItem: Int,
)
