/*
 * Gson model of an address payload: an is_local integer and a list of EntityCartAddress read from
 * the addresses key by field name.
 */
package ru.zentevia.server.entities.cart.firststep;

import ru.zentevia.data.cart.models.EntityCartAddress;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityCartAddresses {

    /**
     * Kept as the raw int with no boolean view, unlike the undeliverable flag in
     * EntityCartDeliveries.
     */
    @SerializedName("is_local")
    private int isLocal;

    /**
     * Starts empty so it is non-null when the key is absent; the getter returns this same list,
     * not a copy, so edits by callers change this object.
     */
    private List<EntityCartAddress> addresses = new ArrayList<>();

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public List<EntityCartAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<EntityCartAddress> addresses) {
        this.addresses = addresses;
    }
}
