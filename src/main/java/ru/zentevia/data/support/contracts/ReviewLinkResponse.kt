/*
 * Gson model for a review-link reply; the nested link object from "data" stays null when the
 * server omits it.
 */
package ru.zentevia.data.support.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class ReviewLinkResponse(
    @SerializedName("data")
    val data: ReviewLinkResponseData? = null
) : EntityDefaultData()
