/*
 * Binds the get/cartitems/ path to a class whose data key is read into EntityCartItems, the holder
 * of the list of per-master cart entries.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/cartitems/")
public class EntityCartItemsData extends EntityDefaultData {

    /**
     * Null when the JSON has no data object.
     */
    @SerializedName("data")
    private EntityCartItems entityCartItems;

    public EntityCartItems getEntityCartItems() {
        return entityCartItems;
    }

    public void setEntityCartItems(EntityCartItems entityCartItems) {
        this.entityCartItems = entityCartItems;
    }
}
