/*
 * Country entry that serves as a SelectableItem. Both title and toString return name, so list
 * views see the same text. Every parameter has a default, so a missing key leaves 0 or an empty
 * name.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.presentation.fragment.settings.feed.SelectableItem

class Country(
    @SerializedName(value = "id")
    override var id: Long = 0L,

    @SerializedName(value = "name")
    var name: String = "",

    @SerializedName(value = "current")
    var current: Int = 0

) : SelectableItem {

    override val title: String
        get() = name

    override fun toString(): String {
        return name
    }

}
