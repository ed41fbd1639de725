/*
 * Download-links payload; absent JSON fields leave success true and data null.
 */
package ru.zentevia.fragment.digital_goods.model

import com.google.gson.annotations.SerializedName

class DownloadLinkData {

    @SerializedName("success")
    var success: Boolean = true

    @SerializedName("data")
    var data: Array<DownloadLink>? = null

}
