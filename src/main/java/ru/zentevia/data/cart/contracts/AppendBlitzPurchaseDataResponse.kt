/*
 * Gson model whose "data" object holds the result of appending a blitz purchase: an integer
 * success value, a message, an optional link and optional post parameters.
 */
package ru.zentevia.data.cart.contracts

import java.io.Serializable

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class AppendBlitzPurchaseDataResponse(
    @SerializedName("data")
    val appendBlitzPurchaseResponse: AppendBlitzPurchaseResponse
) : EntityDefaultData() {

    /**
     * Serializable for Java serialization. link and param are nullable, so callers must handle
     * both being absent.
     */
    data class AppendBlitzPurchaseResponse(
        @SerializedName("link")
        val link: String?,
        @SerializedName("param")
        val param: List<PostParamResponse>?,
        @SerializedName("success")
        val success: Int,
        @SerializedName("message")
        val message: String
    ) : Serializable

}
