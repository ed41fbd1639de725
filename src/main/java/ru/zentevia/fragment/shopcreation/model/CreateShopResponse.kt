/*
 * Reply envelope for shop creation that adds a nullable CreateShopData under the "data" key.
 */
package ru.zentevia.fragment.shopcreation.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class CreateShopResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: CreateShopData? = null
}
