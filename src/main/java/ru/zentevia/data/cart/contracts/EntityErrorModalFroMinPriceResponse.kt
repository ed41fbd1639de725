/*
 * Wraps the minimum-price error modal found under the JSON data key and extends EntityDefaultData.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntityErrorModalFroMinPriceResponse(
    @SerializedName("data")
    val errorModalFroMinPriceData: ErrorModalFroMinPriceResponse
) : EntityDefaultData()
