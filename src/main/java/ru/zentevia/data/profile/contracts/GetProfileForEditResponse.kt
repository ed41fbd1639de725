package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Edit-form fields sit in profileProperties under the "data" key, beside the fields inherited from
 * EntityDefaultData.
 */
data class GetProfileForEditResponse(
    @AlternateKey("data")
    val profileProperties:GetProfileForEditDataResponse
): EntityDefaultData()
