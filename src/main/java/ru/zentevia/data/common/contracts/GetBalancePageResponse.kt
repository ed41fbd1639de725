/*
 * Wraps the balance page payload under data, alongside the fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class GetBalancePageResponse(
    @SerializedName("data")
    val data : GetBalancePageDataResponse
) : EntityDefaultData()
