/*
 * One campaign entry in the list, holding the campaign under data and a view-circle color string.
 */
package ru.zentevia.server.entities.advertising.contextual

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaign

class CampaignData {
    @SerializedName("data")
    var data: AdvertisingCampaign? = null

    @SerializedName("views_circle_color")
    var viewsCircleColor: String? = null
}
