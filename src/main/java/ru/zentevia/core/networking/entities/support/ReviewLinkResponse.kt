/*
 * Response envelope extending EntityDefaultData whose data key holds the review link payload, null
 * when absent.
 */
package ru.zentevia.core.networking.entities.support

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ReviewLinkResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: ReviewLinkResponseData? = null
}
