/*
 * Data holder with a single integer result and no default value.
 */
package ru.zentevia.data.collection.contracts

data class AddCommentComplainDataResponse(
    val result: Int
)
