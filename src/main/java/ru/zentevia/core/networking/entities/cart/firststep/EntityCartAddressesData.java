/*
 * Response wrapper that maps the JSON "data" object onto EntityCartAddresses. It inherits whatever
 * common response fields EntityDefaultData declares.
 */
package ru.zentevia.core.networking.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

public class EntityCartAddressesData extends EntityDefaultData {

    @SerializedName("data")
    private EntityCartAddresses entityCartAddresses;

    public EntityCartAddresses getEntityCartAddresses() {
        return entityCartAddresses;
    }

    public void setEntityCartAddresses(EntityCartAddresses entityCartAddresses) {
        this.entityCartAddresses = entityCartAddresses;
    }
}
