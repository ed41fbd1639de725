/*
 * Reads a status edit entry under JSON key "9". isStatusEdited reports whether it exists, and
 * getUnblockDate returns its unblock date, or null when it is missing.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditFields implements Serializable {

    @SerializedName("9")
    private StatusEdit mStatusEdit;

    public boolean isStatusEdited() {
        return mStatusEdit != null;
    }

    public String getUnblockDate() { return mStatusEdit == null ? null : mStatusEdit.getDateEditUnblock(); }
}
