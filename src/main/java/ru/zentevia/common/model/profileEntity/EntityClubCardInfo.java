package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One club card of a profile (the profile's clubCardInfo list): its id and expiry date.
 */
public class EntityClubCardInfo implements Serializable {

    @SerializedName("su_id")
    private long suId;
    @SerializedName("dt_finish")
    private String expireDate;

    public long getSuId() {
        return suId;
    }

    public String getExpireDate() {
        return expireDate;
    }

    private int limit;
    private int status;
    private String cardTitle;

    public void setSuId(long suId) {
        this.suId = suId;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    /** Its values, as EntityProfile.toString (and so the profile's hash) joins them. */
    @Override
    public String toString() {
        return "" + suId + expireDate + limit + status + cardTitle;
    }
}
