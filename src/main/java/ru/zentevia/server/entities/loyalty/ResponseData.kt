/*
 * Payload of the loyalty discount response; missing keys keep the defaults false, 0 and an empty
 * string.
 */
package ru.zentevia.server.entities.loyalty

import com.google.gson.annotations.SerializedName

class ResponseData {
    @SerializedName("result")
    var result = false

    @SerializedName("master_id")
    var masterId: Long = 0

    @SerializedName("toast")
    var toast = ""
}
