/*
 * Holds one feed item's fields as Gson maps them from snake_case JSON keys, and is Serializable.
 * Most flags arrive as integers, and two helper methods turn the basket and favorite ints into
 * booleans by comparing them with 1.
 */
package ru.zentevia.core.networking.entities.feed.fromid

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 */
class NewsObjectData(
    @field:SerializedName("description") var description: String = "",
    @field:SerializedName("object_id") var objectId: Long = 0,
    @field:SerializedName("title") var title: String = "",
    @field:SerializedName("small_img_url") var smallImageUrl: String? = null,
    @field:SerializedName("itemset_images") var itemsetImages: List<String>? = null,
    @field:SerializedName("price") var price: String = "",
    @field:SerializedName("in_basket") var inBasket: Int = 0,
    @field:SerializedName("exclusive") var exclusive: Int = 0,
    @field:SerializedName("favorite") var favorite: Int = 0,
    @field:SerializedName("count_favorites") var countFavorites: Int = 0,
    @field:SerializedName("a_id") var articleId: Int = 0,
    @field:SerializedName("link") var link: String = "",
    @field:SerializedName("itemset_id") var itemsetId: Long = 0,
    @field:SerializedName("contact_id") var contactId: Long = 0,
    @field:SerializedName("liked") var liked: Int = 0,
    @field:SerializedName("count_comments") var countComments: Int = 0,
    @field:SerializedName("city") var city: String = "",
    @field:SerializedName("count_likes") var countLikes: Int = 0,
    @field:SerializedName("event_date") var eventDate: String = "",
    @field:SerializedName("event_address") var eventAddress: String = "",
    @field:SerializedName("contains_adult_image") var containsAdultImage: Boolean = false,
    @field:SerializedName("is_purchased_dg") var isPurchasedDg: Boolean = false,
    @field:SerializedName("time_show") var timeShow: Long = 0L,
) : Serializable {

    // Only exactly 1 counts as true, so 0, 2 or -1 all give false.
    fun isInBasket(): Boolean = inBasket == 1

    fun isInFavorite(): Boolean = favorite == 1
}
