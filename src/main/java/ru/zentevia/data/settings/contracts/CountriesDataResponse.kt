/*
 * A Gson response that pairs a CountriesResponse read from "data" with a UserInfoResponse read
 * from "user_info", as an EntityDefaultData subclass.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class CountriesDataResponse(
    @field:SerializedName("data")
    val entityCountries: CountriesResponse,
    @field:SerializedName("user_info")
    val userInfoResponse: UserInfoResponse
): EntityDefaultData()
