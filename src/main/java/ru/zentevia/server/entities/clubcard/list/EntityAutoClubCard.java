/*
 * Holds the auto-payment card details from the club card list reply: price, currency, card data,
 * card name and next payment date, all kept as strings as the JSON gives them. Getters never
 * return null, so callers can format or compare them without null checks.
 */
package ru.zentevia.server.entities.clubcard.list;

import com.google.gson.annotations.SerializedName;

public class EntityAutoClubCard {

    @SerializedName("price")
    private String price;
    @SerializedName("currency")
    private String currency;
    @SerializedName("card_data")
    private String cardData;
    @SerializedName("card_name")
    private String cardName;
    @SerializedName("dt_next_payment")
    private String nextPaymentDate;

    /**
     * Each getter in this group maps a null field to an empty string, so a key missing from the
     * JSON reads as "". A setter given null still stores null, and its getter masks it the same
     * way.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getCardData() {
        return cardData == null ? "" : cardData;
    }

    public String getCardName() {
        return cardName == null ? "" : cardName;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate == null ? "" : nextPaymentDate;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setNextPaymentDate(String nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }
}
