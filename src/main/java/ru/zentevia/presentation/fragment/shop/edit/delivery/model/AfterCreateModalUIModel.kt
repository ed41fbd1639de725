package ru.zentevia.presentation.fragment.shop.edit.delivery.model

import unnamed.AlternateKey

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
