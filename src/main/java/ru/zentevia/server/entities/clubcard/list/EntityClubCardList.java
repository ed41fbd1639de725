/*
 * Holds the data part of the club card list reply: the list of paid cards, two auto-payment flags
 * and an optional auto-payment card. Gson fills it as the "data" object of EntityClubCardListData.
 */
package ru.zentevia.server.entities.clubcard.list;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityClubCardList {

    /**
     * The initialiser gives an empty list when the "paid_cards" key is absent and Gson builds the
     * object through the no-argument constructor. A JSON null or a setClubCards(null) call can
     * still leave it null.
     */
    @SerializedName("paid_cards")
    private List<EntityClubCards> clubCards = new ArrayList<>();
    @SerializedName("auto_payment_default")
    private boolean isAutoPaymentChecked;
    @SerializedName("auto_payment_enabled")
    private boolean isAutoPaymentEnabled;
    /**
     * Stays null when the reply has no "auto_payment" object, so callers must check before reading
     * its fields.
     */
    @SerializedName("auto_payment")
    private EntityAutoClubCard autoPayment;

    public List<EntityClubCards> getClubCards() {
        return clubCards;
    }

    public void setClubCards(List<EntityClubCards> clubCards) {
        this.clubCards = clubCards;
    }

    public boolean isAutoPaymentEnabled() {
        return isAutoPaymentEnabled;
    }

    public boolean isAutoPaymentChecked() {
        return false;
    }

    public void setAutoPaymentChecked(boolean autoPaymentChecked) {
        isAutoPaymentChecked = autoPaymentChecked;
    }

    public void setAutoPaymentEnabled(boolean autoPaymentEnabled) {
        isAutoPaymentEnabled = autoPaymentEnabled;
    }

    public EntityAutoClubCard getAutoPayment() {
        return autoPayment;
    }

    public void setAutoPayment(EntityAutoClubCard autoPayment) {
        this.autoPayment = autoPayment;
    }
}
