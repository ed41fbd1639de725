package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import unnamed.AlternateKey;

/**
 * One club card of a profile (the profile's clubCardInfo list): its id and expiry date.
 */
public class EntityClubCardInfo implements Serializable {

    @AlternateKey("su_id")
    private long suId;
    @AlternateKey("dt_finish")
    private String expireDate;

    public long getSuId() {
        return suId;
    }

    public String getExpireDate() {
        return expireDate;
    }
}
