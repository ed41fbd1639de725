/*
 * Envelope whose JSON "data" object is parsed as SocialAuthResponse, extending EntityDefaultData.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class SocialAuthDataResponse(
    @SerializedName("data")
    val data: SocialAuthResponse
): EntityDefaultData()
