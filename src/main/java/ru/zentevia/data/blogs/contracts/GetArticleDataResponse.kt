/*
 * Carries an article's topic info and body text, either of which may be absent.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an empty instance can be built.
 */
data class GetArticleDataResponse(
    @SerializedName("topic_info") val topicInfo: TopicInfoResponse? = null,
    @SerializedName("topic_body") val topicBody: String? = null
)
