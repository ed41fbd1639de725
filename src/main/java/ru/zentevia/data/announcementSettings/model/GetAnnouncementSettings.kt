/*
 * Gson fills switches from the JSON field email_settings, giving a list of titled SwitchGroup
 * entries.
 */
package ru.zentevia.data.announcementSettings.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetAnnouncementSettings(
    @SerializedName("email_settings")
    val switches: List<SwitchGroup>
) : Serializable
