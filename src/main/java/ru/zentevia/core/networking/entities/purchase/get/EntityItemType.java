package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;

/**
 * Written from its callers (the trade page's payment block): the item type of a purchase, of
 * which the name is shown and the hint opens from its info icon. No contract gives its keys, so
 * they are the callers' names.
 * Serializable because EntityPurchase is.
 */
public class EntityItemType implements Serializable {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    private String hint;

    public String getHint() { return hint; }
    public void setHint(String hint) { this.hint = hint; }
}
