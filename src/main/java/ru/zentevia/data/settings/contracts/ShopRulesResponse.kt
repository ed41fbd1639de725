/*
 * Top-level response whose "data" object carries the ShopRulesDataResponse with its template list.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class ShopRulesResponse(
    @SerializedName("data") val data: ShopRulesDataResponse
) : EntityDefaultData()
