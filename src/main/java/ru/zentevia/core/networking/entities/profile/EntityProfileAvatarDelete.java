/*
 * Response for deleting the profile avatar; the explicit empty constructor gives Gson a
 * no-argument constructor.
 */
package ru.zentevia.core.networking.entities.profile;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/profileAvatar")
public class EntityProfileAvatarDelete extends EntityDefaultData {


    public EntityProfileAvatarDelete() {
    }

}
