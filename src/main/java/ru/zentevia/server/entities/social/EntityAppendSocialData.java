/*
 * Model tied to the append/social/ url. data is created up front, so getData() on a new instance
 * returns a holder with typeResult 0, not null.
 */
package ru.zentevia.server.entities.social;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/social/")
public class EntityAppendSocialData extends EntityDefaultData {

    private EntityAppendSocial data = new EntityAppendSocial();

    public EntityAppendSocial getData() {
        return data;
    }
}
