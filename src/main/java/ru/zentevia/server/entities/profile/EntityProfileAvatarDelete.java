/*
 * Empty subclass of EntityDefaultData, tagged with the delete/profileAvatar path. All its data
 * comes from the parent.
 */
package ru.zentevia.server.entities.profile;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/profileAvatar")
public class EntityProfileAvatarDelete extends EntityDefaultData {
}
