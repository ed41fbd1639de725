/*
 * Gson wrapper of DownloadLink entries, null when absent, plus a success flag that defaults to
 * true.
 */
package ru.zentevia.presentation.fragment.digital_goods.model

import com.google.gson.annotations.SerializedName

class DownloadLinkData {

    @SerializedName("data")
    var data: Array<DownloadLink>? = null

    @SerializedName("success")
    var success: Boolean = true
}
