package ru.zentevia.core.networking.entities.feed.settings;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

/**
 * Has no own fields, so only EntityDefaultData fields are parsed.
 */
public class EntityUpdateFeedSettingsData extends EntityDefaultData {
}
