/*
 * Holds the integer email status read from the "status" key.
 */
package ru.zentevia.fragment.shopcreation.model

import com.google.gson.annotations.SerializedName

class EmailStatusData {

    @SerializedName("status")
    var status: Int = 0
}
