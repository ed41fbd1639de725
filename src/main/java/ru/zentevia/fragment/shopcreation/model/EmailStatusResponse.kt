/*
 * Reply envelope that carries a nullable EmailStatusData under the "data" key.
 */
package ru.zentevia.fragment.shopcreation.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class EmailStatusResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: EmailStatusData? = null
}
