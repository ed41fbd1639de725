/*
 * Holds two date strings that Gson fills from the JSON keys dateEdit and dateEditUnblock, with
 * plain getters and setters and no parsing or checks.
 */
package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Данные по блокировки редактирования элементов.
 */
public class StatusEdit implements Serializable {
    /**
     * The JSON key must match the server payload, not the m-prefixed field name.
     */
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

    public void setmDateEdit(String mDateEdit) {
        this.mDateEdit = mDateEdit;
    }

    public void setmDateEditUnblock(String mDateEditUnblock) {
        this.mDateEditUnblock = mDateEditUnblock;
    }
}
