/*
 * Data part of a shop-creation reply: whether a phone is needed, whether it succeeded, and any
 * error.
 */
package ru.zentevia.fragment.shopcreation.model

import com.google.gson.annotations.SerializedName

class CreateShopData {

    @SerializedName("phone_needed")
    var phone_needed: Boolean = false

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("error")
    var error: Error? = null
}
