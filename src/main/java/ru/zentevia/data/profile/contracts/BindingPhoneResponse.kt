/*
 * Response that extends EntityDefaultData with a boolean read from the data key.
 */
package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class BindingPhoneResponse(
    @SerializedName("data") val data: Boolean,
) : EntityDefaultData()
