/*
 * Gson model for a cart address list. It pairs the list with an integer flag read from "is_local".
 */
package ru.zentevia.core.networking.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.data.cart.models.EntityCartAddress;

public class EntityCartAddresses {
    @SerializedName("is_local")
    private int isLocal;
    /**
     * Starts as an empty list, so a response without an "addresses" key gives an empty list, not
     * null. An explicit JSON null, or setAddresses(null), still leaves it null.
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
