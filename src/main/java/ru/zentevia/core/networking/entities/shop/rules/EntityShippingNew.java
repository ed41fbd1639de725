package ru.zentevia.core.networking.entities.shop.rules;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.item.EntityShippingMethods;

/**
 * Written from its callers (the shop rules screens and convertToOldMethods): one delivery area of
 * a shop's rules with its methods.
 */
public class EntityShippingNew {
    private String name = "";
    private List<EntityShippingMethods> methods = new ArrayList<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<EntityShippingMethods> getMethods() { return methods; }
    public void setMethods(List<EntityShippingMethods> methods) { this.methods = methods; }
}
