/*
 * Extends EntityDefaultData with the JSON data object, parsed into SendCodeData; null when absent.
 */
package ru.zentevia.fragment.registration.confirmation.phone.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class SendCodeResponse : EntityDefaultData() {
    @SerializedName("data")
    var sendCodeData: SendCodeData? = null
}
