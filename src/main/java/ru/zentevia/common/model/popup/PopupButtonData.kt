/*
 * Describes a popup's action button, with each field mapped to a JSON key through Gson's
 * SerializedName.
 */
package ru.zentevia.common.model.popup

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a button built without arguments starts disabled.
 */
data class PopupButtonData (
        @SerializedName("enabled")
        var isEnabled : Boolean = false,
        @SerializedName("text")
        var text : String = "Перейти",
        @SerializedName("color")
        var color : String = "#F59500",
        @SerializedName("text_color")
        var textColor : String = "#FFFFFF"
): Serializable
