package ru.zentevia.core.networking.entities.deals

import java.io.Serializable
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidUIModel
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * One deal row. It is Serializable, so a non-null unpaidData must itself be serializable or
 * writing the object fails.
 */
data class EntityDeal (
    @AlternateKey("purchase_id")
    val dealId: Long,
    @AlternateKey("purchase_type")
    val dealType: Int,
    @AlternateKey("process_type")
    val dealProcess: Int,
    @AlternateKey("purchase_status")
    val dealStatus: Int,
    @AlternateKey("items_cnt")
    val itemsCnt: Int,
    val typeOfDeal: Int,
    @AlternateKey("buyer_name")
    val buyerName: String = "",
    @AlternateKey("merchant_name")
    val merchantName: String,
    @AlternateKey("title")
    val title: String,
    @AlternateKey("small_img_url")
    val smallImgUrl: String,
    val date: String,
    @AlternateKey("rating_stars")
    val ratingStars: Int = 0,
    @AlternateKey("delivery")
    val delivery: String?,
    @AlternateKey("cost_total")
    val costTotal: String,
    @AlternateKey("dt_deadline")
    val dtDeadline: Long,
    @AlternateKey("text_blitz")
    val textBlitz: String,
    @AlternateKey("unpaid_data")
    val unpaidData: UnpaidUIModel?
) : Serializable
