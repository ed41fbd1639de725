/*
 * Gson model for a set of delivery methods plus an integer undeliverable flag, which is exposed as
 * a boolean.
 */
package ru.zentevia.core.networking.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EntityCartDeliveries {
    private int undeliverable;

    @SerializedName("methods")
    private ArrayList<EntityCartMethod> deliveryMethods = new ArrayList<>();

    public ArrayList<EntityCartMethod> getMethods() {
        return deliveryMethods;
    }

    public void setMethods(ArrayList<EntityCartMethod> methods) {
        this.deliveryMethods = methods;
    }

    /**
     * True only when the flag is exactly 1. A value of 0, 2 or -1, or a missing key (0), all read
     * as deliverable.
     */
    public boolean isItUndeliverable() {
        return undeliverable == 1;
    }

    public void setUndeliverable(int undeliverable) {
        this.undeliverable = undeliverable;
    }
}
