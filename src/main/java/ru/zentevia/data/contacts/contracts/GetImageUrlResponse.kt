/*
 * Envelope holding an ImageUrlResponse under the data key, beside whatever EntityDefaultData adds.
 */
package ru.zentevia.data.contacts.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetImageUrlResponse(
    @SerializedName("data")
    val data: ImageUrlResponse,
) : EntityDefaultData()
