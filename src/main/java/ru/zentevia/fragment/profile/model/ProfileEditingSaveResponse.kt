/*
 * Gson-mapped response extending EntityDefaultData whose JSON "data" array fills a
 * ProfileEditingMessage list.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName
import ru.zentevia.server.entities.EntityDefaultData

class ProfileEditingSaveResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: List<ProfileEditingMessage> = listOf()
}
