/*
 * Gson fills these mutable fields from the shop creation result's JSON; a field whose key is
 * absent keeps its default.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.model

import com.google.gson.annotations.SerializedName

class CreateShopData {
    @SerializedName("success")
    var success = false

    @SerializedName("phone_needed")
    var phone_needed = false

    @SerializedName("error")
    var error: Error? = null
}
