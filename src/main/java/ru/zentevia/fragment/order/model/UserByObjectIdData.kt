/*
 * Gson model that holds the user id read from the "user_id" field.
 */
package ru.zentevia.fragment.order.model

import com.google.gson.annotations.SerializedName

class UserByObjectIdData {

    @SerializedName("user_id")
    var userId: Long = 0
}
