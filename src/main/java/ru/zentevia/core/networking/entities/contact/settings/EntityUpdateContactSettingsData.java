package ru.zentevia.core.networking.entities.contact.settings;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

/**
 * Has no fields of its own, so a response parses into base-class fields only.
 */
public class EntityUpdateContactSettingsData extends EntityDefaultData {
}
