package ru.zentevia.core.networking.entities.clubcard.payments;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the club card payment spinner) with the keys of the payment variants
 * answer (data/payment ClubCardPaymentResponse): a title, and the id callers read as value.
 */
public class EntityClubCardPayment {
    private String title;
    @SerializedName("id")
    private int value;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
}
