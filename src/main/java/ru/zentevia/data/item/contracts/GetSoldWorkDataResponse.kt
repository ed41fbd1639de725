package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Property names differ from their keys: parent_section fills categories, url_name fills longUrl,
 * share_url fills shortUrl and carousel fills masterWorks. Only hasBrandStory and brandLogo have
 * defaults.
 */
data class GetSoldWorkDataResponse(
    @xr2("object_id")
    val workId: Long,
    @xr2("user_id")
    val userId: Long,
    @xr2("name")
    val title: String,
    @xr2("images")
    val images: List<ImageResponse>,
    @xr2("parent_section")
    val categories: List<CategoryResponse>,
    @xr2("avatar")
    val avatar: String,
    @xr2("user_name")
    val userName: String,
    @xr2("user_address")
    val userAddress: String,
    @xr2("items_count")
    val itemsCount: Int,
    @xr2("master_fb_count")
    val masterFbCount: Int,
    @xr2("master_rating")
    val masterRating: String,
    @xr2("in_circle")
    val inCircle: Boolean,
    @xr2("c_id")
    val cId: Long,
    @xr2("in_favorite")
    val inFavorites: Boolean,
    @xr2("url_name")
    val longUrl: String,
    @xr2("share_url")
    val shortUrl: String,
    @xr2("carousel")
    val masterWorks: List<MasterWorkResponse>,
    @xr2("brand_story_page")
    val hasBrandStory: Boolean = false,
    @xr2("brand_logo")
    val brandLogo: String = ""
)
