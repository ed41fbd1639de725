/*
 * Holds two status-editing dates exactly as the server's strings, without parsing them. Either
 * getter returns null when its key is absent.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusEdit implements Serializable {

    @SerializedName("dateEdit")
    private String mDateEdit;
    @SerializedName("dateEditUnblock")
    private String mDateEditUnblock;

    public String getDateEdit() {
        return mDateEdit;
    }

    public String getDateEditUnblock() {
        return mDateEditUnblock;
    }
}
