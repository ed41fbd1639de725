package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.common.UnpaidResponse
import com.google.gson.annotations.SerializedName as xr2

/**
 * typeOfDeal and date carry no xr2 key, unlike the other fields. buyerName defaults to empty and
 * ratingStars to zero; delivery and unpaidData may be null.
 */
data class GetContactPurchaseResponse(
    @xr2("purchase_id") val dealId: Long,
    @xr2("purchase_type") val dealType: Int,
    @xr2("process_type") val dealProcess: Int,
    @xr2("purchase_status") val dealStatus: Int,
    @xr2("items_cnt") val itemsCnt: Int,
    val typeOfDeal: Int,
    @xr2("buyer_name") val buyerName: String = "",
    @xr2("merchant_name") val merchantName: String,
    @xr2("title") val title: String,
    @xr2("small_img_url") val smallImgUrl: String,
    val date: String,
    @xr2("rating_stars") val ratingStars: Int = 0,
    @xr2("delivery") val delivery: String?,
    @xr2("cost_total") val costTotal: String,
    @xr2("dt_deadline") val dtDeadline: Long,
    @xr2("text_blitz") val textBlitz: String,
    @xr2("unpaid_data") val unpaidData: UnpaidResponse?
)
