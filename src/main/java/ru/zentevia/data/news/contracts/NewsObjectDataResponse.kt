package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so missing values become empty strings, 0 or false. Only
 * smallImageUrl and itemsetImages default to null and need a null check. inBasket, exclusive,
 * favorite and liked are Int, not Boolean. Price and eventDate are kept as String.
 */
data class NewsObjectDataResponse(
    @field:AlternateKey("description")
    val description:String = "",
    @field:AlternateKey("object_id")
    val objectId:Long = 0,
    @field:AlternateKey("title")
    val title:String = "",
    @field:AlternateKey("small_img_url")
    val smallImageUrl:String? = null,
    @field:AlternateKey("itemset_images")
    val itemsetImages: List<String>? = null,
    @field:AlternateKey("price")
    val price:String = "",
    @field:AlternateKey("in_basket")
    val inBasket:Int = 0,
    @field:AlternateKey("exclusive")
    val exclusive:Int = 0,
    @field:AlternateKey("favorite")
    val favorite:Int = 0,
    @field:AlternateKey("count_favorites")
    val countFavorites:Int = 0,
    @field:AlternateKey("a_id")
    val articleId:Int = 0,
    @field:AlternateKey("link")
    val link:String = "",
    @field:AlternateKey("itemset_id")
    val itemsetId:Long = 0,
    @field:AlternateKey("contact_id")
    val contactId:Long = 0,
    @field:AlternateKey("liked")
    val liked:Int = 0,
    @field:AlternateKey("count_comments")
    val countComments:Int = 0,
    @field:AlternateKey("city")
    val city:String = "",
    @field:AlternateKey("count_likes")
    val countLikes:Int = 0,
    @field:AlternateKey("event_date")
    val eventDate:String = "",
    @field:AlternateKey("event_address")
    val eventAddress:String = "",
    @field:AlternateKey("contains_adult_image")
    val containsAdultImage:Boolean = false,
    @field:AlternateKey("is_purchased_dg")
    val isPurchasedDg: Boolean = false
)
