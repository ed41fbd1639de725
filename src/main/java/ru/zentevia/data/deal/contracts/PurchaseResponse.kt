package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Property names differ from their keys, e.g. id reads "c2c_pr_id" and imgUrl reads "img_path".
 * amount and date stay raw strings; no field is nullable.
 */
data class PurchaseResponse (
    @AlternateKey("c2c_pr_id")
    val id: Long,

    @AlternateKey("puid")
    val puid: String,

    @AlternateKey("type_of_deal")
    val typeOfDeal: Int,

    @AlternateKey("caption")
    val caption: String,

    @AlternateKey("master_name")
    val masterName: String,

    @AlternateKey("img_path")
    val imgUrl: String,

    @AlternateKey("status")
    val status: Int,

    @AlternateKey("status_caption")
    val statusCaption: String,

    @AlternateKey("object_type")
    val objectType: Int,

    @AlternateKey("amount")
    val amount: String,

    @AlternateKey("status_blitz")
    val statusBlitz: Int,

    @AlternateKey("item_cnt")
    val itemCount: Int,

    @AlternateKey("dt")
    val date: String
)
