/*
 * Identifies an element by id and index, with an optional status string.
 */
package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName

data class IdDataSD(
    @SerializedName("id")
    val id: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("status")
    val status: String?
)
