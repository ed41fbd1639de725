package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The list defaults to empty but is still nullable, so check both cases.
 */
data class ProfileEditingSaveResponse(
    @AlternateKey("data")
    val data: List<ProfileEditingSaveDataResponse>? = emptyList()
): EntityDefaultData()
