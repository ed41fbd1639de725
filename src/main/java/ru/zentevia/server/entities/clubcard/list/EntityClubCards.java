/*
 * Describes one paid club card from the "paid_cards" array: an id, an expiry date kept as a
 * string, a card limit, a status and a name.
 */
package ru.zentevia.server.entities.clubcard.list;

import com.google.gson.annotations.SerializedName;

public class EntityClubCards {

    @SerializedName("su_id")
    private long suId;

    @SerializedName("dt_finish")
    private String expireDate;

    @SerializedName("card_limit")
    private int cardLimit;

    private int status;

    @SerializedName("card_name")
    private String cardName;

    public long getSuId() {
        return suId;
    }

    public void setSuId(long suId) {
        this.suId = suId;
    }

    /**
     * Unlike EntityAutoClubCard, these string getters return null for missing keys.
     */
    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getCardLimit() {
        return cardLimit;
    }

    public void setCardLimit(int cardLimit) {
        this.cardLimit = cardLimit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
