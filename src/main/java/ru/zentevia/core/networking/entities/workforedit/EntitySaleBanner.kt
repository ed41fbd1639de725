package ru.zentevia.core.networking.entities.workforedit

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All three texts default to empty strings and are never null.
 */
data class EntitySaleBanner(
    @AlternateKey("title")
    val title: String = "",

    @AlternateKey("description")
    val description: String = "",

    @AlternateKey("postscript")
    val postscript: String = ""
) : Serializable
