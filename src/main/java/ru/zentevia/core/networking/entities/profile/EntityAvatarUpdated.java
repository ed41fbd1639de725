package ru.zentevia.core.networking.entities.profile;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

/**
 * This class adds no fields; only the inherited default server data is parsed.
 */
public class EntityAvatarUpdated extends EntityDefaultData {
}
