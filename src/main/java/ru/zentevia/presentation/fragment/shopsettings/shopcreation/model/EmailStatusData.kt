/*
 * Holds the numeric email status that Gson reads from the status key, or 0 when that key is
 * missing.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.model

import com.google.gson.annotations.SerializedName

class EmailStatusData {
    @SerializedName("status")
    var status = 0
}
