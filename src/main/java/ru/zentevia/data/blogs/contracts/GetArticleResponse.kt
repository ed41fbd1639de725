package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The data wrapper is non-null, though its own fields may be null.
 */
data class GetArticleResponse(
    @AlternateKey("data") val data: GetArticleDataResponse
) : EntityDefaultData()
