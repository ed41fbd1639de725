/*
 * Country entry mapped by Gson and shown everywhere by its name, through both Titled.title and
 * toString. Every constructor value has a default, so it can be built empty.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName
import unnamed.Titled

class CountryUIModel(

    @SerializedName("id")
    override var id: Long = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("current")
    private var current: Int = 0
) : Titled {

    /**
     * Returning name means any code that turns the object into text shows the country name.
     */
    override fun toString(): String {
        return name
    }

    override val title: String
        get() = name
}
