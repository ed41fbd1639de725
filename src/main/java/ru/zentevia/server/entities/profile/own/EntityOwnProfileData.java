/*
 * Annotates the inherited profile payload with url get/ownprofile/, adding no fields.
 */
package ru.zentevia.server.entities.profile.own;

import ru.zentevia.server.entities.profile.EntityProfileData;

import server.ServerApiEntity;

@ServerApiEntity (url = "get/ownprofile/")
public class EntityOwnProfileData extends EntityProfileData {
}
