/*
 * Carries one item's statistics from the server: identity, images, and click, preview, itemset,
 * favotites and basket counters; it is Serializable so ShopOwnItemsStatistics, which lists these,
 * can be Java-serialized.
 */
package ru.zentevia.core.networking.entities.shop

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only name lacks SerializedName, so Gson matches it by the property name; favotites keeps that
 * spelling in both the property and the JSON key.
 */
class ObjectWithStatistics(
    @SerializedName("object_id")
    val objectId: Long,
    val name: String,
    @SerializedName("is_draft")
    val isDraft: Boolean,
    @SerializedName("small_img_url")
    val smallImageUrl: String,
    @SerializedName("images")
    val sliderImages: List<String> = listOf(),
    @SerializedName("day_clicks")
    val dayClick: Int,
    @SerializedName("month_clicks")
    val monthClick: Int,
    @SerializedName("total_clicks")
    val totalClicks: Int,
    @SerializedName("itemset_add")
    val itemsetAdd: Int,
    @SerializedName("favotites")
    val favotites: Int,
    @SerializedName("basket")
    val basket: Int,
    @SerializedName("day_previews")
    val dayPreviews: Int,
    @SerializedName("yesterday_previews")
    val yesterdayPreviews: Int,
    @SerializedName("month_previews")
    val monthPreviews: Int,
    @SerializedName("total_previews")
    val totalPreviews: Int,
) : Serializable
