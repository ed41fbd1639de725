/*
 * Entity bound to the banner path by its annotation. Its data key maps to CollageBannerData, which
 * stays null when absent.
 */
package ru.zentevia.model.collage

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

import server.ServerApiEntity

@ServerApiEntity(url = "get/bannerbigsale/")
class BannerBigSaleResponse : EntityDefaultData() {
    @SerializedName("data")
    var dataCollage: CollageBannerData? = null
}
