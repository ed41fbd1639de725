/*
 * Serializable holder of a success flag, a shipment date string and a message; nothing here
 * assigns them, so unset fields read false or null.
 */
package ru.zentevia.server.entities.payments;

import java.io.Serializable;

/** Payload of accept/blitzpurchase. */
public class EntityAcceptBlitzPurchase implements Serializable {

    private boolean success;
    private String shipmentDate;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getShipmentDate() {
        return shipmentDate;
    }

    public String getMessage() {
        return message;
    }
}
