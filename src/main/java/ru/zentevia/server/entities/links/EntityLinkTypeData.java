/*
 * Response wrapper carrying one EntityLinkType in its data field, tied to the server path
 * get/typestatuslink/.
 */
package ru.zentevia.server.entities.links;

import ru.zentevia.core.networking.entities.links.EntityLinkType;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/typestatuslink/")
public class EntityLinkTypeData extends EntityDefaultData {

    /**
     * No default value, so this stays null until deserialization or setData assigns it.
     */
    private EntityLinkType data;

    public EntityLinkType getData() {
        return data;
    }

    public void setData(EntityLinkType data) {
        this.data = data;
    }

}
