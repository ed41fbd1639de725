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
}
