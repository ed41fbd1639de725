/*
 * Serializable Gson message carrying a code, title and text; fields missing from the payload keep
 * their declared defaults.
 */
package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileEditingMessage : Serializable {
    @SerializedName("code")
    var code = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("title")
    var title = ""
}
