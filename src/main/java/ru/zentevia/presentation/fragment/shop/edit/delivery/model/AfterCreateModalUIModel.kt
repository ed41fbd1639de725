/*
 * Gson-mapped holder for a modal's title, text and integer type, keyed by matching JSON names.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

data class AfterCreateModalUIModel(

    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("title")
    val title: String
)
