/*
 * Holds one result set of blog topics plus two server-side counts.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

/**
 * The JSON key topics maps to blogList, which is kept apart from the found and total_found counts.
 */
data class GetBlogsDataResponse(
    @SerializedName("total_found") val totalFound: Int,
    @SerializedName("found") val found: Int,
    @SerializedName("topics") val blogList: List<BlogItemResponse>,
)
