package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Unlike its nested fields, data has no default and must be supplied.
 */
data class UpdateShopAddressResponse(
    @field:AlternateKey("data")
    val data: UpdateShopAddressDataResponse
) : EntityDefaultData()
