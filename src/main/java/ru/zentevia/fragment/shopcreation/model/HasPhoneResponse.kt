/*
 * Reply envelope that adds a nullable HasPhoneData under the "data" key.
 */
package ru.zentevia.fragment.shopcreation.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class HasPhoneResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: HasPhoneData? = null
}
