/*
 * Wraps a nullable list of save results under "data", defaulting to an empty list, and extends
 * EntityDefaultData.
 */
package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class ProfileEditingSaveResponse(
    @SerializedName("data")
    val data: List<ProfileEditingSaveDataResponse>? = emptyList()
): EntityDefaultData()
