/*
 * Envelope that nests the blog list payload under the data key and extends EntityDefaultData.
 */
package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetBlogsResponse(
    @SerializedName("data") val data: GetBlogsDataResponse,
) : EntityDefaultData()
