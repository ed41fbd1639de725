/*
 * Adds a nullable download-links payload to EntityDefaultData; it stays null when the JSON omits
 * data.
 */
package ru.zentevia.fragment.digital_goods.model

import com.google.gson.annotations.SerializedName
import ru.zentevia.server.entities.EntityDefaultData

class GetDownloadLinksResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: DownloadLinkData? = null

}
