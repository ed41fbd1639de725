package ru.zentevia.core.networking.entities.shop.rules;

/**
 * Written from EntityShopRule and the shop rules screen: one free-text shipping line of a shop's
 * rules. caption starts empty, as the screen tests it with isEmpty.
 */
public class EntityShippingOld {
    private String name = "";
    private String caption = "";

    public String getName() { return name; }
    public String getCaption() { return caption; }
}
