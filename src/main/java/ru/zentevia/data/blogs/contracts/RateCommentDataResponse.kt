/*
 * Gson model of a comment-rating reply's "data", holding one integer result.
 */
package ru.zentevia.data.blogs.contracts

data class RateCommentDataResponse(
    val result: Int
)
