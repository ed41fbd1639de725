/*
 * Result of loading announcement settings: either the list of settings or an error whose message
 * may be null.
 */
package ru.zentevia.domain.announcementSettings

import ru.zentevia.domain.announcementSettings.model.AnnouncementSetting

sealed interface GetAnnouncementSettingsResult {

    class Success(val entities: List<AnnouncementSetting>) : GetAnnouncementSettingsResult
    class Error(val message: String?) : GetAnnouncementSettingsResult

}
