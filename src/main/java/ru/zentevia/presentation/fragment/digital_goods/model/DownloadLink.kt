/*
 * Gson model of one download, whose link, type and fileName stay empty when the JSON omits them.
 */
package ru.zentevia.presentation.fragment.digital_goods.model

import com.google.gson.annotations.SerializedName

class DownloadLink {

    @SerializedName("downloadLink")
    var downloadLink: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("fileName")
    var fileName: String = ""
}
