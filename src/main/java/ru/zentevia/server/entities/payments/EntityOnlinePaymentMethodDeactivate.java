/*
 * Mirror of the activation payload for turning a method off. can_deactivate becomes a primitive
 * boolean that defaults to false when missing. message holds the text returned alongside the
 * answer.
 */
package ru.zentevia.server.entities.payments;

import com.google.gson.annotations.SerializedName;

public class EntityOnlinePaymentMethodDeactivate {

    @SerializedName("can_deactivate")
    private boolean canDeactivate;

    @SerializedName("message")
    private String message;

    public boolean isCanDeactivate() {
        return canDeactivate;
    }

    public void setCanDeactivate(boolean canDeactivate) {
        this.canDeactivate = canDeactivate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
