/*
 * Gson model for one paid club card, as read from the paid_cards array of the list response. Every
 * getter returns its field as stored, so the numeric fields are zero and the strings null when
 * their keys are missing.
 */
package ru.zentevia.core.networking.entities.clubcard.list;

import com.google.gson.annotations.SerializedName;

public class EntityClubCards {

    @SerializedName("card_limit")
    private int cardLimit;

    @SerializedName("card_name")
    private String cardName;

    @SerializedName("dt_finish")
    private String expireDate;

    /**
     * Without SerializedName, Gson matches this field by its own name, the JSON key "status".
     */
    private int status;

    /**
     * The id is a long, so values beyond the int range still parse.
     */
    @SerializedName("su_id")
    private long suId;

    public int getCardLimit() {
        return cardLimit;
    }

    public String getCardName() {
        return cardName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getStatus() {
        return status;
    }

    public long getSuId() {
        return suId;
    }

    public void setCardLimit(int cardLimit) {
        this.cardLimit = cardLimit;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuId(long suId) {
        this.suId = suId;
    }
}
