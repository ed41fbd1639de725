package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both parts default to null, so callers must handle either being absent.
 */
data class GetArticleDataResponse(
    @AlternateKey("topic_info") val topicInfo: TopicInfoResponse? = null,
    @AlternateKey("topic_body") val topicBody: String? = null
)
