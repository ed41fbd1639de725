/*
 * Models a brand for Gson, where the img_url key holds a nested BrandImagesResponse object.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

data class BrandResponse (
    @SerializedName("title")
    val title: String,
    @SerializedName("img_url")
    val images: BrandImagesResponse,
    @SerializedName("id")
    val userId: Long
)
