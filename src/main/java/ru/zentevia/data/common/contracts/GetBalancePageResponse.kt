package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * data is non-null with no default, so a GetBalancePageDataResponse is always required.
 */
data class GetBalancePageResponse(
    @AlternateKey("data")
    val data : GetBalancePageDataResponse
) : EntityDefaultData()
