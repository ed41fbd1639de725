/*
 * Holds one payment variant for the settings screen. When Gson serializes it, the annotations name
 * the JSON keys id, checked, name and description. Gson reads the private id field too, so the id
 * is written even though Kotlin callers cannot read it.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model

import com.google.gson.annotations.SerializedName

data class PaymentVariantUIModel(
    @field:SerializedName("id")
    private val id: Long,
    @field:SerializedName("checked")
    var isChecked: Boolean,
    @field:SerializedName("name")
    val title: String, @field:SerializedName("description")
    var text: String
)
