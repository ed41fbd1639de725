/*
 * Models a sold work as Gson reads it: ids, title, images, parent sections, the seller's profile
 * and rating, share links and a carousel of the seller's other works.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

/**
 * Several properties are renamed from their JSON keys (name to title, parent_section to
 * categories, carousel to masterWorks), so the annotations fix the wire format. Only the two brand
 * fields have Kotlin defaults.
 */
data class GetSoldWorkDataResponse(
    @SerializedName("object_id")
    val workId: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("name")
    val title: String,
    @SerializedName("images")
    val images: List<ImageResponse>,
    @SerializedName("parent_section")
    val categories: List<CategoryResponse>,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_address")
    val userAddress: String,
    @SerializedName("items_count")
    val itemsCount: Int,
    @SerializedName("master_fb_count")
    val masterFbCount: Int,
    @SerializedName("master_rating")
    val masterRating: String,
    @SerializedName("in_circle")
    val inCircle: Boolean,
    @SerializedName("c_id")
    val cId: Long,
    @SerializedName("in_favorite")
    val inFavorites: Boolean,
    @SerializedName("url_name")
    val longUrl: String,
    @SerializedName("share_url")
    val shortUrl: String,
    @SerializedName("carousel")
    val masterWorks: List<MasterWorkResponse>,
    @SerializedName("brand_story_page")
    val hasBrandStory: Boolean = false,
    @SerializedName("brand_logo")
    val brandLogo: String = ""
)
