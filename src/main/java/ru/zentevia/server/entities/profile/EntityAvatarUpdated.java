/*
 * Tags the inherited EntityDefaultData shape with the update/profileAvatar URL and declares
 * nothing else.
 */
package ru.zentevia.server.entities.profile;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/profileAvatar")
public class EntityAvatarUpdated extends EntityDefaultData {
}
