/*
 * Wraps a collage banner payload, read from the JSON "data" key, on top of the shared default
 * response fields.
 */
package ru.zentevia.presentation.fragment.collage.model.collage

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class BannerBigSaleResponse(
    @SerializedName("data")
    val dataCollage: CollageBannerData? = null

) : EntityDefaultData()
