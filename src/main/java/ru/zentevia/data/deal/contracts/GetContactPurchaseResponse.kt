package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.common.UnpaidResponse
import com.google.gson.annotations.SerializedName

/**
 * typeOfDeal and date carry no SerializedName key, unlike the other fields. buyerName defaults to empty and
 * ratingStars to zero; delivery and unpaidData may be null.
 */
data class GetContactPurchaseResponse(
    @SerializedName("purchase_id") val dealId: Long,
    @SerializedName("purchase_type") val dealType: Int,
    @SerializedName("process_type") val dealProcess: Int,
    @SerializedName("purchase_status") val dealStatus: Int,
    @SerializedName("items_cnt") val itemsCnt: Int,
    val typeOfDeal: Int,
    @SerializedName("buyer_name") val buyerName: String = "",
    @SerializedName("merchant_name") val merchantName: String,
    @SerializedName("title") val title: String,
    @SerializedName("small_img_url") val smallImgUrl: String,
    val date: String,
    @SerializedName("rating_stars") val ratingStars: Int = 0,
    @SerializedName("delivery") val delivery: String?,
    @SerializedName("cost_total") val costTotal: String,
    @SerializedName("dt_deadline") val dtDeadline: Long,
    @SerializedName("text_blitz") val textBlitz: String,
    @SerializedName("unpaid_data") val unpaidData: UnpaidResponse?
)
