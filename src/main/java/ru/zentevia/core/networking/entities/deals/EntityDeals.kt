package ru.zentevia.core.networking.entities.deals

import java.io.Serializable
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class EntityDeals (
    @AlternateKey("sales", alternate = ["purchases"])
    val deals: List<EntityDeal> = mutableListOf(),
    @AlternateKey("total_found")
    val totalFound: Int = 0,
    @AlternateKey("total_found_all")
    val totalFoundAll: Int = 0,
    @AlternateKey("has_digitalgoods")
    val isHasDigitalGoods: Boolean = false,
    @AlternateKey("recommendation")
    val recommendationData: PersonalRecommendationData? = null,
    @AlternateKey("is_push_settings_disabled")
    val isPushSettingsDisabled: Boolean = false
) : Serializable
