/*
 * Envelope whose JSON "data" object becomes a SocialAuthAnswerResponse; the class extends
 * EntityDefaultData.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class SocialAuthAnswerDataResponse(
    @SerializedName("data")
    val data: SocialAuthAnswerResponse
): EntityDefaultData()
