/*
 * Ties the "get/profile/" url to the inherited profile data, adding no fields.
 */
package ru.zentevia.core.networking.entities.profile.user;

import ru.zentevia.common.model.profileEntity.EntityProfileData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/profile/")
public class EntityUserProfileData extends EntityProfileData {
}
