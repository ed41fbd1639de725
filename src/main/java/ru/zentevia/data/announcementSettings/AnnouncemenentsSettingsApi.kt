/*
 * Retrofit interface that reads and updates notification settings through form-encoded POSTs. Both
 * methods suspend and return the parsed body directly, so HTTP failures arrive as thrown
 * exceptions rather than as a Response.
 */
package ru.zentevia.data.announcementSettings

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.data.announcementSettings.model.GetAnnouncementSettingsResponse
import ru.zentevia.data.announcementSettings.model.SetAnnouncementSettingsResponse

interface AnnouncemenentsSettingsApi {

    @FormUrlEncoded
    @POST("settings/notificationSettings")
    suspend fun getAnnouncementSettings(
        @Field("param") param: String
    ): GetAnnouncementSettingsResponse

    /**
     * Each map entry becomes one form field, with the key as the field name and the Boolean as its
     * value.
     */
    @FormUrlEncoded
    @POST("settings/updateNotificationSettings")
    suspend fun setAnnouncementSettings(
        @FieldMap pushes: MutableMap<String, Boolean>
    ): SetAnnouncementSettingsResponse
}
