/*
 * Gson envelope placing the activation details under the "data" key, on top of what
 * EntityDefaultData declares.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class ActivatePersonalLoyaltyDiscountResponse(
    @SerializedName("data")
    val data: ActivatePersonalLoyaltyDiscountDataResponse
) : EntityDefaultData()
