/*
 * Holds one page of deals with its totals, flags and an optional recommendation, as read with
 * Gson.
 */
package ru.zentevia.core.networking.entities.deals

import java.io.Serializable
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import com.google.gson.annotations.SerializedName

data class EntityDeals (
    @SerializedName("sales", alternate = ["purchases"])
    val deals: List<EntityDeal> = mutableListOf(),
    @SerializedName("total_found")
    val totalFound: Int = 0,
    @SerializedName("total_found_all")
    val totalFoundAll: Int = 0,
    @SerializedName("has_digitalgoods")
    val isHasDigitalGoods: Boolean = false,
    @SerializedName("recommendation")
    val recommendationData: PersonalRecommendationData? = null,
    @SerializedName("is_push_settings_disabled")
    val isPushSettingsDisabled: Boolean = false
) : Serializable
