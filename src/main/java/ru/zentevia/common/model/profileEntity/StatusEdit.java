package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import unnamed.AlternateKey;

/**
 * Данные по блокировки редактирования элементов.
 */
public class StatusEdit implements Serializable {
    /**
     * Both dates are stored as the given strings. Nothing here parses or checks them, and null is
     * accepted.
     */
    @AlternateKey("dateEdit")
    private String mDateEdit;
    @AlternateKey("dateEditUnblock")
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
