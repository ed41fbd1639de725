/*
 * Declares no fields of its own, so it carries only what EntityDefaultData declares.
 */
package ru.zentevia.data.announcementSettings.model

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class SetAnnouncementSettingsResponse : EntityDefaultData()
