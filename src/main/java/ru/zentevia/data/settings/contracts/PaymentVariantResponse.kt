package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only description has a default, an empty string; id, checked and name must always be given.
 */
data class PaymentVariantResponse(
    @AlternateKey("id")
    val id: Long,

    @AlternateKey("checked")
    val isChecked: Boolean,

    @AlternateKey("name")
    val title: String,

    @AlternateKey("description")
    val text: String = ""
)
