/*
 * Model tied to the get/usersocial/ url. The pre-built data holder means getData() on a new
 * instance yields two empty lists rather than null.
 */
package ru.zentevia.server.entities.social;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/usersocial/")
public class EntityGetUserSocialData extends EntityDefaultData {

    private EntityGetUserSocial data = new EntityGetUserSocial();

    public EntityGetUserSocial getData() {
        return data;
    }
}
