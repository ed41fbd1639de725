/*
 * Gson response envelope whose "data" field carries the user id; it stays null when the field is
 * absent.
 */
package ru.zentevia.fragment.order.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class UserByObjectIdResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: UserByObjectIdData? = null
}
