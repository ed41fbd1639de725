/*
 * Gson model for the club card list response, holding the auto-payment card, the list of paid
 * cards and two auto-payment flags. The constructor starts the card list empty, so a response
 * without paid_cards still yields an empty list rather than null. Passing null to setClubCards
 * replaces that list, and getClubCards then returns null.
 */
package ru.zentevia.core.networking.entities.clubcard.list;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityClubCardList {

    /**
     * This field has no default and stays null when auto_payment is missing, so callers of
     * getAutoPayment must check for null.
     */
    @SerializedName("auto_payment")
    private EntityAutoClubCard autoPayment;

    @SerializedName("paid_cards")
    private List<EntityClubCards> clubCards;

    /**
     * The flag is a primitive, so an absent auto_payment_enabled key reads as false.
     */
    @SerializedName("auto_payment_enabled")
    private boolean isAutoPaymentEnabled;

    @SerializedName("auto_payment_default")
    private boolean isAutoPaymentChecked;

    public EntityClubCardList() {
        clubCards = new ArrayList<>();
    }

    public EntityAutoClubCard getAutoPayment() {
        return autoPayment;
    }

    public List<EntityClubCards> getClubCards() {
        return clubCards;
    }

    public boolean isAutoPaymentChecked() {
        return false;
    }

    public boolean isAutoPaymentEnabled() {
        return isAutoPaymentEnabled;
    }

    public void setAutoPayment(EntityAutoClubCard autoPayment) {
        this.autoPayment = autoPayment;
    }

    public void setAutoPaymentChecked(boolean autoPaymentChecked) {
        isAutoPaymentChecked = autoPaymentChecked;
    }

    public void setAutoPaymentEnabled(boolean autoPaymentEnabled) {
        isAutoPaymentEnabled = autoPaymentEnabled;
    }

    public void setClubCards(List<EntityClubCards> clubCards) {
        this.clubCards = clubCards;
    }
}
