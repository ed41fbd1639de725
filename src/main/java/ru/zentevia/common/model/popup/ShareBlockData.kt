package ru.zentevia.common.model.popup

import java.io.Serializable

import com.google.gson.annotations.SerializedName as xr2

/**
 * Fields are non-null types and default to empty strings.
 */
data class ShareBlockData (
        @xr2("link")
        var link: String = "",
        @xr2("text")
        var text: String = "",
        @xr2("image")
        var image: String = ""
): Serializable
