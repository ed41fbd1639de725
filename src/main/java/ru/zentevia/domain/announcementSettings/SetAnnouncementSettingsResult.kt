/*
 * Result of saving announcement settings; both outcomes may carry a nullable message.
 */
package ru.zentevia.domain.announcementSettings

sealed interface SetAnnouncementSettingsResult {

    class Success(val message: String? = null) : SetAnnouncementSettingsResult
    class Error(val message: String?) : SetAnnouncementSettingsResult

}
