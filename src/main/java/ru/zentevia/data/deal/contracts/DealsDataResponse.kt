/*
 * Gson models for a list of deals: the outer class unwraps the "data" key into DealsResponse,
 * which holds the deal rows along with counts, flags and an optional recommendation block. Each
 * row is a DealResponse, and the nested types are Serializable.
 */
package ru.zentevia.data.deal.contracts

import java.io.Serializable

import ru.zentevia.common.model.common.UnpaidResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class DealsDataResponse(@SerializedName("data") val dealsResponse: DealsResponse) :
    EntityDefaultData() {

    /**
     * Both "sales" and "purchases" fill deals through the alternate name, so one class reads
     * either list. Every parameter has a default, so Kotlin emits a no-arg constructor and absent
     * keys keep these defaults.
     */
    data class DealsResponse(
        @SerializedName(
            value = "sales",
            alternate = ["purchases"]
        ) val deals: List<DealResponse> = ArrayList(),
        @SerializedName("total_found") val totalFound: Int = 0,
        @SerializedName(value = "total_found_all") val totalFoundAll: Int = 0,
        @SerializedName(value = "has_digitalgoods") val isHasDigitalGoods: Boolean = false,
        @SerializedName("recommendation") val recommendationData: PersonalRecommendationDataResponse? = null,
        @SerializedName(value = "is_push_settings_disabled") val isPushSettingsDisabled: Boolean = false
    ) :
        Serializable

    /**
     * Defaults to empty strings, but an explicit JSON null still yields null.
     */
    data class PersonalRecommendationDataResponse(
        @SerializedName("params") val params: String? = "",
        @SerializedName("method") val method: String? = "",
    ) : Serializable

    /**
     * No parameter has a default, so Gson builds this without its constructor, and a missing key
     * leaves the field null or 0 even where its Kotlin type is non-null.
     */
    data class DealResponse(
        @SerializedName("c2c_pr_id") val dealId: Long,
        @SerializedName("puid") val puid: String,
        @SerializedName("type_of_deal") val typeOfDeal: Int,
        @SerializedName("title") val title: String,
        @SerializedName("master_name") val masterName: String,
        @SerializedName("img_path") val imgPath: String,
        @SerializedName("status") val status: Int,
        @SerializedName("object_type") val objectType: Int,
        @SerializedName("amount") val amount: String,
        @SerializedName("status_blitz") val statusBlitz: Int,
        @SerializedName("items_cnt") val itemsCnt: Int,
        @SerializedName("dt_commit") val dtCommit: String,
        @SerializedName("process_type") val dealProcess: Int,
        @SerializedName("small_img_url") val smallImgUrl: String?,
        @SerializedName("date") val date: String,
        @SerializedName("rating_stars") val ratingStars: Int,
        @SerializedName("delivery") val delivery: String?,
        @SerializedName("dt_deadline") val dtDeadline: Long,
        @SerializedName("text_blitz") val textBlitz: String,
        @SerializedName("unpaid_data") val unpaidData: UnpaidResponse?,
    ) : Serializable
}
