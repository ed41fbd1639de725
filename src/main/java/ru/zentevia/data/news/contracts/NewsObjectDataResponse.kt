/*
 * Maps one news object's JSON to Kotlin properties. Each property is bound by
 * @field:SerializedName so that Gson, which reads backing fields, finds the snake_case key.
 * Several keys are renamed on the Kotlin side, such as a_id to articleId and small_img_url to
 * smallImageUrl.
 */
package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson builds it through a no-argument constructor, and a missing
 * key keeps its default, such as an empty title or 0 for count_likes. Note that in_basket,
 * exclusive, favorite and liked are Int values, while contains_adult_image and is_purchased_dg are
 * Boolean.
 */
data class NewsObjectDataResponse(
    @field:SerializedName("description")
    val description:String = "",
    @field:SerializedName("object_id")
    val objectId:Long = 0,
    @field:SerializedName("title")
    val title:String = "",
    @field:SerializedName("small_img_url")
    val smallImageUrl:String? = null,
    @field:SerializedName("itemset_images")
    val itemsetImages: List<String>? = null,
    @field:SerializedName("price")
    val price:String = "",
    @field:SerializedName("in_basket")
    val inBasket:Int = 0,
    @field:SerializedName("exclusive")
    val exclusive:Int = 0,
    @field:SerializedName("favorite")
    val favorite:Int = 0,
    @field:SerializedName("count_favorites")
    val countFavorites:Int = 0,
    @field:SerializedName("a_id")
    val articleId:Int = 0,
    @field:SerializedName("link")
    val link:String = "",
    @field:SerializedName("itemset_id")
    val itemsetId:Long = 0,
    @field:SerializedName("contact_id")
    val contactId:Long = 0,
    @field:SerializedName("liked")
    val liked:Int = 0,
    @field:SerializedName("count_comments")
    val countComments:Int = 0,
    @field:SerializedName("city")
    val city:String = "",
    @field:SerializedName("count_likes")
    val countLikes:Int = 0,
    @field:SerializedName("event_date")
    val eventDate:String = "",
    @field:SerializedName("event_address")
    val eventAddress:String = "",
    @field:SerializedName("contains_adult_image")
    val containsAdultImage:Boolean = false,
    @field:SerializedName("is_purchased_dg")
    val isPurchasedDg: Boolean = false
)
