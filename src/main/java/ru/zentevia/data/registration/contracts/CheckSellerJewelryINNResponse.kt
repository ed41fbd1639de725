/*
 * Wraps a CheckSellerJewelryINNDataResponse under the key data; data has no default, so it must be
 * supplied.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class CheckSellerJewelryINNResponse (
    @SerializedName("data") val data: CheckSellerJewelryINNDataResponse
) : EntityDefaultData()
