/*
 * Gson model with a single field, user_id, which stays 0 when the payload omits it.
 */
package ru.zentevia.presentation.fragment.order.model

import com.google.gson.annotations.SerializedName

class UserByObjectIdData {
    @SerializedName("user_id")
    var userId: Long = 0
}
