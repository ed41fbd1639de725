/*
 * Pairs GetCountriesDataResponse, read from data, with the user_info object that is sent beside
 * it, on top of what EntityDefaultData adds.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class GetCountriesResponse(
    @SerializedName("data")
    val data: GetCountriesDataResponse,
    @SerializedName("user_info")
    val userInfoResponse: UserInfoResponse,
) : EntityDefaultData()
