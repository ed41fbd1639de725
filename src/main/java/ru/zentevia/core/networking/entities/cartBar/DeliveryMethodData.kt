/*
 * Describes one delivery method read by Gson: a required title and Int id, with an optional
 * checked flag, caption and detailed text.
 */
package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName

data class DeliveryMethodData(
    @SerializedName("title")
    val title: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("checked")
    val checked : Boolean?,

    @SerializedName("caption")
    val caption : String?,

    @SerializedName("detailed")
    val detailed : String?
)
