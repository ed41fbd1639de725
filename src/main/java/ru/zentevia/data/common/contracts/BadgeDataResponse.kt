/*
 * Badge style fields read by Gson. When built in code, the defaults give empty text, color #000000
 * on background #ffffff, and null gradient ends.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class BadgeDataResponse(
    val text: String = "",
    val color: String = "#000000",
    val background: String = "#ffffff",
    val icon: String? = "",
    @SerializedName("start_background_color") val startBackgroundColor: String? = null,
    @SerializedName("end_background_color") val endBackgroundColor: String? = null,
)
