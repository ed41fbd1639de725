/*
 * Gson model for the personal recommendation tracking reply, holding its data payload beside the
 * EntityDefaultData members.
 */
package ru.zentevia.core.networking.entities.recommendation

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class PersonalRecommendationTrackingResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: PersonalRecommendationTrackingData? = null
}
