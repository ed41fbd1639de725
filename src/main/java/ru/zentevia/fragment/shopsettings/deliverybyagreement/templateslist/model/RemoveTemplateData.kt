/*
 * Removal reply payload; success stays false unless the reply sets it.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

class RemoveTemplateData {
    @SerializedName("success")
    var success: Boolean = false
}
