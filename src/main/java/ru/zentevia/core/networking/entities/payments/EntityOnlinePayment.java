package ru.zentevia.core.networking.entities.payments;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the payment systems screen): one online payment method, its state and
 * the account shown for it. No contract gives its keys, so they are the callers' names.
 */
public class EntityOnlinePayment {
    private int id;
    private boolean active;
    @SerializedName("displayed_id")
    private String displayedId;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public String getDisplayedId() { return displayedId; }
    public void setDisplayedId(String displayedId) { this.displayedId = displayedId; }
}
