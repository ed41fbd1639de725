package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;

/**
 * Written from its callers (the work editor's delivery builders): one delivery method of a
 * shipping template region; price is shown as sent.
 */
public class EntityMethod implements Serializable {
    private String name = "";
    private String price = "";

    public String getName() { return name; }
    public String getPrice() { return price; }
}
