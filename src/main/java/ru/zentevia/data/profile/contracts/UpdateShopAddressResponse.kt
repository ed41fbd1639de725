/*
 * Gson nests the shop address update result under the JSON key data, beside the fields inherited
 * from EntityDefaultData.
 */
package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class UpdateShopAddressResponse(
    @field:SerializedName("data")
    val data: UpdateShopAddressDataResponse
) : EntityDefaultData()
