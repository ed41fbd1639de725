package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Same shape as CountriesDataResponse: payload under "data", user info under "user_info", plus
 * EntityDefaultData.
 */
data class CurrenciesResponse(
    @field:AlternateKey("data")
    val entityCurrencies: CurrenciesDataListResponse,
    @field:AlternateKey("user_info")
    val userInfoResponse: UserInfoResponse
): EntityDefaultData()
