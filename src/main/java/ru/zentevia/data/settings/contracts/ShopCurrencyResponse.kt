/*
 * Maps the integer JSON "success" field onto a type extending EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class ShopCurrencyResponse(
    @SerializedName("success") val success: Int,
) : EntityDefaultData()
