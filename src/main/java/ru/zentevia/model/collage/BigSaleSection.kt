/*
 * Section name and id attached to a big-sale banner; both have private setters.
 */
package ru.zentevia.model.collage

import com.google.gson.annotations.SerializedName

class BigSaleSection {
    @SerializedName("name")
    var name = ""
        private set

    @SerializedName("id")
    var id = 0L
        private set
}
