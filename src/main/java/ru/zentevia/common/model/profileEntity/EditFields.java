/*
 * Holds the status edit record under the JSON key "9". getUnblockDate returns that record's
 * unblock date string, or null when the record is absent.
 */
package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EditFields implements Serializable {

    @SerializedName("9")
    private StatusEdit mStatusEdit;

    public boolean isStatusEdited() {
        return mStatusEdit != null;
    }

    public void setmStatusEdit(StatusEdit mStatusEdit) {
        this.mStatusEdit = mStatusEdit;
    }

    public String getUnblockDate() {
        return mStatusEdit == null ? null : mStatusEdit.getDateEditUnblock();
    }
}
