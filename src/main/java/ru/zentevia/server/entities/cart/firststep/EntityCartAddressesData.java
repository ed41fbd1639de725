/*
 * Wraps the address payload: the object under the data key becomes an EntityCartAddresses, and no
 * ServerApiEntity path is attached here, unlike its sibling data classes.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityCartAddressesData extends EntityDefaultData {
    /**
     * Null if the JSON has no data object.
     */
    @SerializedName("data")
    private EntityCartAddresses entityCartAddresses;

    public EntityCartAddresses getEntityCartAddresses() {
        return entityCartAddresses;
    }

    public void setEntityCartAddresses(EntityCartAddresses entityCartAddresses) {
        this.entityCartAddresses = entityCartAddresses;
    }
}
