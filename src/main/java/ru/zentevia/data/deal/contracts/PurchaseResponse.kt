/*
 * Holds one purchase record read by Gson, with each property bound through @SerializedName to a
 * JSON key that differs from its Kotlin name, such as c2c_pr_id to id.
 */
package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName

/**
 * Amount and date stay strings, and status, deal type and object type stay raw integer codes,
 * since nothing here parses or maps them.
 */
data class PurchaseResponse (
    @SerializedName("c2c_pr_id")
    val id: Long,

    @SerializedName("puid")
    val puid: String,

    @SerializedName("type_of_deal")
    val typeOfDeal: Int,

    @SerializedName("caption")
    val caption: String,

    @SerializedName("master_name")
    val masterName: String,

    @SerializedName("img_path")
    val imgUrl: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("status_caption")
    val statusCaption: String,

    @SerializedName("object_type")
    val objectType: Int,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("status_blitz")
    val statusBlitz: Int,

    @SerializedName("item_cnt")
    val itemCount: Int,

    @SerializedName("dt")
    val date: String
)
