/*
 * Gson model for one work entry: id, title, image, author name and a favorite flag. The price is
 * kept as a String, not parsed as a number.
 */
package ru.zentevia.fragment.collection

import com.google.gson.annotations.SerializedName

class EntityCollectionWork {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("price")
    var price: String = ""

    @SerializedName("image")
    var image: String = ""

    @SerializedName("author_name")
    var authorName: String = ""

    @SerializedName("in_favorite")
    var inFavorite = false
}
