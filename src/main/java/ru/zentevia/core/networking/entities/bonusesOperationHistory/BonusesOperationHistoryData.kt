/*
 * One bonus operation history entry with its name, content link and params, per-page size and
 * selected flag, all read from snake_case JSON keys; it is Serializable, so Java serialization can
 * write it.
 */
package ru.zentevia.core.networking.entities.bonusesOperationHistory

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BonusesOperationHistoryData(
    @SerializedName("name")
    val name: String,
    @SerializedName("content_link")
    val contentLink: String,
    @SerializedName("content_params")
    val contentParams: String,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("is_selected")
    val isSelected: Boolean
): Serializable
