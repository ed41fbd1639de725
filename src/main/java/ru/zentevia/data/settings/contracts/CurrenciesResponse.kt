/*
 * A Gson response that nests the currencies one level down: "data" holds a
 * CurrenciesDataListResponse whose "currencies" key holds the entries, beside "user_info".
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class CurrenciesResponse(
    @field:SerializedName("data")
    val entityCurrencies: CurrenciesDataListResponse,
    @field:SerializedName("user_info")
    val userInfoResponse: UserInfoResponse
): EntityDefaultData()
