/*
 * Response holder for the link-status request tagged "get/typestatuslink/"; the data field has no
 * @SerializedName, so by default Gson fills it from the JSON key named data.
 */
package ru.zentevia.core.networking.entities.links;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/typestatuslink/")
public class EntityLinkTypeData extends EntityDefaultData {
    private EntityLinkType data;

    /**
     * returns statuses of link
     *
     * @return object with link statuses
     */
    public EntityLinkType getData() {
        return data;
    }

    public void setData(EntityLinkType data) {
        this.data = data;
    }
}
