/*
 * Adds no fields to `EntityProfileData`; it only tags it with `ServerApiEntity` url
 * `get/ownprofile/`.
 */
package ru.zentevia.core.networking.entities.profile.own;

import ru.zentevia.common.model.profileEntity.EntityProfileData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/ownprofile/")
public class EntityOwnProfileData extends EntityProfileData {

}
