/*
 * One announcement setting: its string id, name, enabled flag and the group it belongs to.
 */
package ru.zentevia.domain.announcementSettings.model

data class AnnouncementSetting(
    val enabled: Boolean,
    val group: AnnouncementGroup,
    val id: String,
    val name: String
)
