package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Built from the loaded variants; only the checked ones are serialized to JSON and sent on save.
 */
data class PaymentVariantUIModel(
    @field:AlternateKey("id")
    private val id: Long,
    @field:AlternateKey("checked")
    var isChecked: Boolean,
    @field:AlternateKey("name")
    val title: String, @field:AlternateKey("description")
    var text: String
)
