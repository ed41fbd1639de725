/*
 * Model tied to the delete/social/ url. Unlike the append variant, data has no initializer, so
 * getData() returns null unless the payload supplied it.
 */
package ru.zentevia.server.entities.social;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/social/")
public class EntityDeleteSocialData extends EntityDefaultData {
    private EntityDeleteSocial data;

    public EntityDeleteSocial getData() {
        return data;
    }

}
