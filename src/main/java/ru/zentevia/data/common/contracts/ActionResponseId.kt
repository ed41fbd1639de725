package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The id is non-null, so a response must always carry it.
 */
data class ActionResponseId(
    @AlternateKey("id") val id: Int
)
