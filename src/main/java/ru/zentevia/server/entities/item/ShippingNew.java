/*
 * Shipping entry read by Gson that can nest further ShippingNew entries under "types_delivery" and
 * carry a list of EntityShippingMethods. One JSON object can therefore yield a tree of delivery
 * options.
 */
package ru.zentevia.server.entities.item;

import ru.zentevia.core.networking.entities.item.EntityShippingMethods;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShippingNew {

    @SerializedName("name")
    private String name;

    @SerializedName(value = "name_template")
    private String nameTemplate;

    @SerializedName("geoId")
    private int geoId;

    @SerializedName("geo_id")
    private int geoIdNew;

    @SerializedName("id")
    private long id;

    @SerializedName(value = "types_delivery")
    private List<ShippingNew> typesDelivery;

    @SerializedName(value = "methods")
    private ArrayList<EntityShippingMethods> methods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShippingNew> getTypesDelivery() {
        return typesDelivery;
    }

    public boolean hasTypesDelivery() {
        // True only when a non-empty name_template exists and types_delivery is present. An empty
        // list still counts: template "x" with [] gives true, while a missing template gives
        // false.
        return nameTemplate != null && !nameTemplate.isEmpty() && typesDelivery != null;
    }

    public ArrayList<EntityShippingMethods> getMethods() {
        return methods;
    }
}
