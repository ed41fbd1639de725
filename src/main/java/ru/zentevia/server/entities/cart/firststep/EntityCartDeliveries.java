/*
 * Delivery options model used by both the blitz and the cart delivery data classes: a list from
 * the methods key plus an undeliverable integer exposed as a boolean.
 */
package ru.zentevia.server.entities.cart.firststep;

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EntityCartDeliveries {
    @SerializedName("methods")
    private ArrayList<EntityCartMethod> deliveryMethods = new ArrayList<>();
    /**
     * Read from the undeliverable key by field name; isItUndeliverable treats only 1 as true, so
     * 0, 2 or a missing key (which leaves 0) all read as deliverable.
     */
    private int undeliverable;

    /**
     * Returns the live list, so changes made through it are seen by every holder of this object.
     */
    public ArrayList<EntityCartMethod> getMethods() {
        return deliveryMethods;
    }

    public void setMethods(ArrayList<EntityCartMethod> deliveryMethods) {
        this.deliveryMethods = deliveryMethods;
    }

    public boolean isItUndeliverable() {
        return undeliverable == 1;
    }

    public void setUndeliverable(int undeliverable) {
        this.undeliverable = undeliverable;
    }
}
