/*
 * Gson model for an auto-payment club card entry, with each field bound to a snake_case JSON key
 * through SerializedName. The card data, name, currency, next-payment and price getters turn a
 * missing value into an empty string. The three alert fields instead start as empty strings and
 * are returned exactly as stored. Those alert fields keep "" when their keys are absent, but a
 * setter given null makes the matching getter return null.
 */
package ru.zentevia.core.networking.entities.clubcard.list;

import com.google.gson.annotations.SerializedName;

public class EntityAutoClubCard {

    @SerializedName("card_data")
    private String cardData;

    @SerializedName("card_name")
    private String cardName;

    @SerializedName("currency")
    private String currency;

    @SerializedName("dt_next_payment")
    private String nextPaymentDate;

    @SerializedName("price")
    private String price;

    /**
     * The "" initializer is the only guard for the alert fields, because their getters have no
     * null fallback of their own.
     */
    @SerializedName("alert_text")
    private String alertText = "";

    @SerializedName("alert_title")
    private String alertTitle = "";

    @SerializedName("alert_button_text")
    private String alertButtonText = "";

    public String getAlertButtonText() {
        return alertButtonText;
    }

    public String getAlertText() {
        return alertText;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public String getCardData() {
        // With this null-to-empty fallback, callers can compare or concatenate without null
        // checks; a response lacking card_data yields "".
        return cardData == null ? "" : cardData;
    }

    public String getCardName() {
        return cardName == null ? "" : cardName;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate == null ? "" : nextPaymentDate;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setAlertButtonText(String alertButtonText) {
        this.alertButtonText = alertButtonText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setNextPaymentDate(String nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
