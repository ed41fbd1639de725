package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * blogList is bound to the topics key, not a key named blogList.
 */
data class GetBlogsDataResponse(
    @AlternateKey("total_found") val totalFound: Int,
    @AlternateKey("found") val found: Int,
    @AlternateKey("topics") val blogList: List<BlogItemResponse>,
)
