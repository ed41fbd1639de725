/*
 * Envelope that nests the article payload under the data key and extends EntityDefaultData.
 */
package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetArticleResponse(
    @SerializedName("data") val data: GetArticleDataResponse
) : EntityDefaultData()
