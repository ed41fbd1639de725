/*
 * Wraps the server's rule states under the JSON key data, on top of the fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.fragment.shopsettings.shoprules.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class ShopRulesItemStatesResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: ShopRulesItemStatesData? = null
}
