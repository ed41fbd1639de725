package ru.zentevia.data.cart.contracts

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Stands in for the missing PostParamResponse: one key/value pair of the "param" list that
 * AppendBlitzPurchaseDataResponse reads; BlitzMapper and CartMapper read key and value.
 */
data class PostParamResponse(
    @AlternateKey("key")
    val key: String?,
    @AlternateKey("value")
    val value: String?
) : Serializable
