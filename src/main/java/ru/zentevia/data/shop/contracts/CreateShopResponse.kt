/*
 * Wraps the shop-creation flags under the "data" key, alongside the shared fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.data.shop.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class CreateShopResponse(
    @SerializedName("data") val data: CreateShopDataResponse
) : EntityDefaultData()
