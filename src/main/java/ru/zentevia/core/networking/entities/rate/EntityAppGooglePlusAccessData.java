/*
 * Response wrapper for Google Plus rating access; data relies on Gson's default field naming.
 */
package ru.zentevia.core.networking.entities.rate;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/appgplusaccess/")
public class EntityAppGooglePlusAccessData extends EntityDefaultData {

    private EntityAppGooglePlusAccess data;

    /**
     * Pre-filled so getData is non-null when the JSON has no data key; every flag then reads 0, so
     * canShow gives false.
     */
    public EntityAppGooglePlusAccessData() {
        data = new EntityAppGooglePlusAccess();
    }

    public EntityAppGooglePlusAccess getData() {
        return data;
    }

    public void setData(EntityAppGooglePlusAccess data) {
        this.data = data;
    }
}
