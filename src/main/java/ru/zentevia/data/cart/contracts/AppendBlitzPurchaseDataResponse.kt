package ru.zentevia.data.cart.contracts

import java.io.Serializable

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The payload is read from the "data" key.
 */
data class AppendBlitzPurchaseDataResponse(
    @AlternateKey("data")
    val appendBlitzPurchaseResponse: AppendBlitzPurchaseResponse
) : EntityDefaultData() {

    /**
     * link and param may be null, while message is required and success is an Int rather than a
     * Boolean.
     */
    data class AppendBlitzPurchaseResponse(
        @AlternateKey("link")
        val link: String?,
        @AlternateKey("param")
        val param: List<PostParamResponse>?,
        @AlternateKey("success")
        val success: Int,
        @AlternateKey("message")
        val message: String
    ) : Serializable

}
