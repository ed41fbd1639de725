/*
 * Serializable modal description that Gson fills from the activation reply; every field defaults
 * to zero or empty.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActivateSavePurchaseModalData : Serializable{

    /**
     * Stays 0 when the key is missing.
     */
    @SerializedName(value = "action_id")
    var actionId: Int = 0

    @SerializedName(value = "title")
    var title: String = ""

    @SerializedName(value = "text")
    var text: String = ""

    @SerializedName(value = "text_button")
    var buttonText: String = ""

    @SerializedName(value = "icon")
    var icon: String = ""

    /**
     * Kept as raw text; nothing in this class parses it.
     */
    @SerializedName(value = "action_params")
    var actionParams: String = ""
}
