/*
 * Gson model for a feed block: a nullable list of masters from "masters" plus optional
 * recommendation parameters from "recommendation".
 */
package ru.zentevia.core.networking.entities.feed.masters

import com.google.gson.annotations.SerializedName
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData

class EntityRandomMasters {
    @SerializedName("masters")
    var randomMasters: List<EntityRandomMaster>? = null

    @SerializedName("recommendation")
    var recommendationData: PersonalRecommendationData? = null
}
