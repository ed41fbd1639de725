/*
 * Implements AnnouncementService on top of the settings API. It turns domain settings into form
 * fields and turns responses into results through the mapping extensions. API exceptions are not
 * caught here.
 */
package ru.zentevia.data.announcementSettings

import ru.zentevia.domain.announcementSettings.AnnouncementService
import ru.zentevia.domain.announcementSettings.GetAnnouncementSettingsResult
import ru.zentevia.domain.announcementSettings.SetAnnouncementSettingsResult
import ru.zentevia.domain.announcementSettings.model.AnnouncementSetting

class ImplAnnouncementSettings(
    private val api: AnnouncemenentsSettingsApi
) : AnnouncementService {

    override suspend fun setSettings(entities: List<AnnouncementSetting>): SetAnnouncementSettingsResult {
        // Only enabled settings are sent, keyed by id. Disabled ones are left out instead of being
        // sent as false. Duplicate ids collapse into one entry, and input that is empty or all
        // disabled posts an empty form.
        val map = mutableMapOf<String, Boolean>().apply {
            for (element in entities) {
                when (element.enabled) {
                    true -> put(element.id, true)
                    false -> {}
                }
            }
        }

        return api.setAnnouncementSettings(
            pushes = map
        ).toGetResult()
    }

    override suspend fun getSettings(): GetAnnouncementSettingsResult {
        return api.getAnnouncementSettings(
            param = ""
        ).toGetAnnouncementSettingsResponse()
    }
}
