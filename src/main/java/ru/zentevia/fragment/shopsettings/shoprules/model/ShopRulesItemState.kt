/*
 * Holds one rule's tuned flag, which Gson reads from the JSON key is_filled and which defaults to
 * false.
 */
package ru.zentevia.fragment.shopsettings.shoprules.model

import com.google.gson.annotations.SerializedName

data class ShopRulesItemState(
    @SerializedName("is_filled")
    var isTuned: Boolean = false
)
