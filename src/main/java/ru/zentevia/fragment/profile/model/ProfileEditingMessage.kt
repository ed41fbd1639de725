/*
 * Plain Gson holder for a title, a message and a numeric code, each left at its default when its
 * key is missing from the JSON.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName

class ProfileEditingMessage {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("code")
    var code: Int = 0
}
