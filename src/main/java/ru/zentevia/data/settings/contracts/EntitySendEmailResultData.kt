/*
 * Has the same shape as BooleanResponse: a "result" flag that stays false when absent.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class EntitySendEmailResultData(
    @SerializedName("result")
    val result: Boolean = false,
)
