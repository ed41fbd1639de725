/*
 * Country entry read by Gson that also serves as a SelectableItem. Its id supplies the item id,
 * and its name supplies the title. toString also returns the name.
 */
package ru.zentevia.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.settings.feed.SelectableItem

class Country(
        @SerializedName("id")
        @JvmField var id : Long = 0,

        @SerializedName("name")
        var name : String = "",

        @SerializedName("current")
        var current : Int = 0
) : SelectableItem {
    override fun getId(): Long = id

    override fun getTitle(): String = name

    override fun toString(): String {
        return name
    }
}
