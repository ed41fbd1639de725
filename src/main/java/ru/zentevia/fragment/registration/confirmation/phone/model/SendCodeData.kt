/*
 * Gson model for the send-code payload's check_code flag, defaulting false.
 */
package ru.zentevia.fragment.registration.confirmation.phone.model

import com.google.gson.annotations.SerializedName

class SendCodeData {
    @SerializedName("check_code")
    var checkCode: Boolean = false
}
