/*
 * One downloadable file parsed by Gson; fields missing from the JSON keep their empty-string
 * defaults.
 */
package ru.zentevia.fragment.digital_goods.model

import com.google.gson.annotations.SerializedName

class DownloadLink {
    @SerializedName("downloadLink")
    var downloadLink: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("fileName")
    var fileName: String = ""
}
