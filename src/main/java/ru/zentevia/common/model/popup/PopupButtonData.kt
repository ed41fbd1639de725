package ru.zentevia.common.model.popup

import java.io.Serializable

import com.google.gson.annotations.SerializedName as xr2

/**
 * All fields have defaults, so Kotlin also generates a no-argument constructor.
 */
data class PopupButtonData (
        @xr2("enabled")
        var isEnabled : Boolean = false,
        @xr2("text")
        var text : String = "Перейти",
        @xr2("color")
        var color : String = "#F59500",
        @xr2("text_color")
        var textColor : String = "#FFFFFF"
): Serializable
