/*
 * Describes a shipping option parsed by Gson. Through typesDelivery it can hold further options of
 * the same type, forming a tree, and hasTypesDelivery decides whether that nested level is used.
 */
package ru.zentevia.core.networking.entities.item;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShippingNew {

    @SerializedName("methods")
    private ArrayList<EntityShippingMethods> methods;

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("refund_rules")
    private String refundRules;

    /**
     * Same type as the enclosing class, so each level holds its own methods, name, refund rules
     * and further children.
     */
    @SerializedName("types_delivery")
    private List<ShippingNew> typesDelivery;

    /**
     * The keys geo_id and geoId go into two separate int fields, and a missing key leaves 0.
     */
    @SerializedName("geo_id")
    private int geoIdNew;

    @SerializedName("geoId")
    private int geoId;

    @SerializedName("name_template")
    private String nameTemplate;

    public ArrayList<EntityShippingMethods> getMethods() {
        return methods;
    }

    public String getName() {
        return name;
    }

    public String getRefundRules() {
        return refundRules;
    }

    public List<ShippingNew> getTypesDelivery() {
        return typesDelivery;
    }

    /**
     * Nested delivery types count only with a non-empty name_template and a non-null list.
     */
    public boolean hasTypesDelivery(){
        // An empty but present list still gives true. For example, nameTemplate "Courier" with
        // typesDelivery [] gives true, while nameTemplate "" gives false whatever the list holds.
        return nameTemplate != null && !nameTemplate.isEmpty() && typesDelivery != null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefundRules(String refundRules) {
        this.refundRules = refundRules;
    }
}
