/*
 * Holds the fetched announcement settings under data, on top of the shared EntityDefaultData
 * response base.
 */
package ru.zentevia.data.announcementSettings.model

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetAnnouncementSettingsResponse(
    val data: GetAnnouncementSettings
) : EntityDefaultData()
