/*
 * Holds one sale offer that Gson fills from snake_case JSON keys. Every field defaults to false,
 * zero or an empty string when its key is absent.
 */
package ru.zentevia.ui.view.loyalty

import com.google.gson.annotations.SerializedName

class SaleData() {
    @SerializedName("is_new_user")
    var isNewUser = false

    @SerializedName("discount_percent")
    var discountPercent = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("sub_description")
    var subDescription: String = ""

    @SerializedName("modal_alternate_description")
    var modalAlternateDescription: String = ""

    @SerializedName("end_time")
    var endTime = ""
}
