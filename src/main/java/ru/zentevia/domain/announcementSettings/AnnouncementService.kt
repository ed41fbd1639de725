/*
 * Declares the suspending contract for reading and saving announcement settings, each reporting
 * success or error through a sealed result.
 */
package ru.zentevia.domain.announcementSettings

import ru.zentevia.domain.announcementSettings.model.AnnouncementSetting

interface AnnouncementService {
    suspend fun getSettings(): GetAnnouncementSettingsResult
    suspend fun setSettings(entities: List<AnnouncementSetting>): SetAnnouncementSettingsResult
}
