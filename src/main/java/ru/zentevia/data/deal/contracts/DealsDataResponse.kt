package ru.zentevia.data.deal.contracts

import java.io.Serializable

import ru.zentevia.common.model.common.UnpaidResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

data class DealsDataResponse(@AlternateKey("data") val dealsResponse: DealsResponse) :
    EntityDefaultData() {

    /**
     * One list type serves both sales and purchases payloads, keyed as "sales" with "purchases" as
     * the alternate. Kotlin defaults give an empty list, zero counts and false flags when
     * arguments are omitted.
     */
    data class DealsResponse(
        @AlternateKey(
            value = "sales",
            alternate = ["purchases"]
        ) val deals: List<DealResponse> = ArrayList(),
        @AlternateKey("total_found") val totalFound: Int = 0,
        @AlternateKey(value = "total_found_all") val totalFoundAll: Int = 0,
        @AlternateKey(value = "has_digitalgoods") val isHasDigitalGoods: Boolean = false,
        @AlternateKey("recommendation") val recommendationData: PersonalRecommendationDataResponse? = null,
        @AlternateKey(value = "is_push_settings_disabled") val isPushSettingsDisabled: Boolean = false
    ) :
        Serializable

    /**
     * Both fields are nullable yet default to empty strings, so readers must treat null and ""
     * alike.
     */
    data class PersonalRecommendationDataResponse(
        @AlternateKey("params") val params: String? = "",
        @AlternateKey("method") val method: String? = "",
    ) : Serializable

    /**
     * Every field except smallImgUrl, delivery and unpaidData is non-null with no default, so each
     * must be supplied.
     */
    data class DealResponse(
        @AlternateKey("c2c_pr_id") val dealId: Long,
        @AlternateKey("puid") val puid: String,
        @AlternateKey("type_of_deal") val typeOfDeal: Int,
        @AlternateKey("title") val title: String,
        @AlternateKey("master_name") val masterName: String,
        @AlternateKey("img_path") val imgPath: String,
        @AlternateKey("status") val status: Int,
        @AlternateKey("object_type") val objectType: Int,
        @AlternateKey("amount") val amount: String,
        @AlternateKey("status_blitz") val statusBlitz: Int,
        @AlternateKey("items_cnt") val itemsCnt: Int,
        @AlternateKey("dt_commit") val dtCommit: String,
        @AlternateKey("process_type") val dealProcess: Int,
        @AlternateKey("small_img_url") val smallImgUrl: String?,
        @AlternateKey("date") val date: String,
        @AlternateKey("rating_stars") val ratingStars: Int,
        @AlternateKey("delivery") val delivery: String?,
        @AlternateKey("dt_deadline") val dtDeadline: Long,
        @AlternateKey("text_blitz") val textBlitz: String,
        @AlternateKey("unpaid_data") val unpaidData: UnpaidResponse?,
    ) : Serializable
}
