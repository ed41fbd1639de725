/*
 * Serializable Gson model of a sale banner's title, description and postscript texts, each
 * defaulting to an empty string.
 */
package ru.zentevia.core.networking.entities.workforedit

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class EntitySaleBanner(
    @SerializedName("title")
    val title: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("postscript")
    val postscript: String = ""
) : Serializable
