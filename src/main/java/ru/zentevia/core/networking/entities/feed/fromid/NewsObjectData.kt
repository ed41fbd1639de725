package ru.zentevia.core.networking.entities.feed.fromid

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Flags such as inBasket, favorite and liked are Ints, unlike the Boolean fields. Only
 * smallImageUrl and itemsetImages may be null.
 */
class NewsObjectData(
    @field:AlternateKey("description") var description: String = "",
    @field:AlternateKey("object_id") var objectId: Long = 0,
    @field:AlternateKey("title") var title: String = "",
    @field:AlternateKey("small_img_url") var smallImageUrl: String? = null,
    @field:AlternateKey("itemset_images") var itemsetImages: List<String>? = null,
    @field:AlternateKey("price") var price: String = "",
    @field:AlternateKey("in_basket") var inBasket: Int = 0,
    @field:AlternateKey("exclusive") var exclusive: Int = 0,
    @field:AlternateKey("favorite") var favorite: Int = 0,
    @field:AlternateKey("count_favorites") var countFavorites: Int = 0,
    @field:AlternateKey("a_id") var articleId: Int = 0,
    @field:AlternateKey("link") var link: String = "",
    @field:AlternateKey("itemset_id") var itemsetId: Long = 0,
    @field:AlternateKey("contact_id") var contactId: Long = 0,
    @field:AlternateKey("liked") var liked: Int = 0,
    @field:AlternateKey("count_comments") var countComments: Int = 0,
    @field:AlternateKey("city") var city: String = "",
    @field:AlternateKey("count_likes") var countLikes: Int = 0,
    @field:AlternateKey("event_date") var eventDate: String = "",
    @field:AlternateKey("event_address") var eventAddress: String = "",
    @field:AlternateKey("contains_adult_image") var containsAdultImage: Boolean = false,
    @field:AlternateKey("is_purchased_dg") var isPurchasedDg: Boolean = false,
    @field:AlternateKey("time_show") var timeShow: Long = 0L,
) : Serializable {

    // True only for exactly 1; 0, 2 or -1 all read as not in basket.
    fun isInBasket(): Boolean = inBasket == 1

    // Same rule as isInBasket: only a value of 1 counts as favorite.
    fun isInFavorite(): Boolean = favorite == 1
}
