package ru.zentevia.data.cart.contracts

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Stands in for the missing PostParamResponse: one key/value pair of the "param" list that
 * AppendBlitzPurchaseDataResponse reads; BlitzMapper and CartMapper read key and value.
 */
data class PostParamResponse(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
) : Serializable
