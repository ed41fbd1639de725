/*
 * Response to activating a personal loyalty discount, with a data payload that stays null when the
 * JSON omits it.
 */
package ru.zentevia.core.networking.entities.loyalty

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ActivatePersonalLoyaltyDiscountResponse : EntityDefaultData() {
  @SerializedName("data")
  var data: ResponseData? = null
}
