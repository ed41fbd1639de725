package ru.zentevia.presentation.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * No property has a default, so all three must be supplied.
 */
data class AfterCreateModalUIModel(

    @AlternateKey("text")
    val text: String,
    @AlternateKey("type")
    val type: Int,
    @AlternateKey("title")
    val title: String
)
