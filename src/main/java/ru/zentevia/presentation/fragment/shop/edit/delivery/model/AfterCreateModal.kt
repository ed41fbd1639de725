/*
 * Serializable model of a modal's text, numeric type and title, read by Gson under those keys.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AfterCreateModal(
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("title")
    val title: String
): Serializable
