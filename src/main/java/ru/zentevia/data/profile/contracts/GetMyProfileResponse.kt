/*
 * Gson wrapper holding the profile payload under the data key and extending EntityDefaultData, as
 * the creativity wrapper does.
 */
package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class GetMyProfileResponse(
    @SerializedName("data") val data: GetMyProfileDataResponse
) : EntityDefaultData()
