/*
 * Payload that answers whether an online payment method may be activated. can_activate maps to a
 * primitive boolean, which stays false when the key is absent. message carries the text that comes
 * with the answer.
 */
package ru.zentevia.server.entities.payments;

import com.google.gson.annotations.SerializedName;

public class EntityOnlinePaymentMethodActivate {

    @SerializedName("can_activate")
    private boolean canActivate;

    @SerializedName("message")
    private String message;

    public boolean isCanActivate() {
        return canActivate;
    }

    public void setCanActivate(boolean canActivate) {
        this.canActivate = canActivate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
