/*
 * Wraps the INN check payload read from the data key, inheriting whatever EntityDefaultData
 * declares.
 */
package ru.zentevia.data.registration.conracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class CheckSellerJewelryINNResponse(
    @SerializedName("data")
    val data: CheckSellerJewelryINNDataResponse,
) : EntityDefaultData()
