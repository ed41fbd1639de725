/*
 * Server response that carries the main-screen banner data under the JSON "data" key, beside the
 * shared default fields.
 */
package ru.zentevia.fragment.quest.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class GetBannerOnMainResponse : EntityDefaultData() {
    @SerializedName("data")
    var getBannerOnMainData: GetBannerOnMainData? = null
}
