package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;

/**
 * Written from its callers (the trade page's address block): the sender's name and phone. No
 * contract gives its keys, so they are the callers' names. Serializable because EntityPurchase is.
 */
public class EntitySenderData implements Serializable {
    private String name;
    private String phone;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
