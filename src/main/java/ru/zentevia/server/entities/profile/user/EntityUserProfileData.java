/*
 * Annotates the inherited profile payload with url get/profile/, adding no fields.
 */
package ru.zentevia.server.entities.profile.user;

import ru.zentevia.server.entities.profile.EntityProfileData;

import server.ServerApiEntity;

@ServerApiEntity (url = "get/profile/")
public class EntityUserProfileData extends EntityProfileData {
}
