package ru.zentevia.core.networking.entities.profile.user;

import ru.zentevia.common.model.profileEntity.EntityProfileData;

/**
 * Adds no members; every field and behavior comes from EntityProfileData.
 */
public class EntityUserProfileData extends EntityProfileData {
}
