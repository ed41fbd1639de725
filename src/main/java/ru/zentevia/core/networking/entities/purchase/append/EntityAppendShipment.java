package ru.zentevia.core.networking.entities.purchase.append;

/**
 * Written from its callers (the sale page and the tell-about-sending dialog): whether the
 * shipment was added.
 */
public class EntityAppendShipment {
    private boolean success;

    public boolean isSuccess() { return success; }
}
