/*
 * Read-only holder for the object read from reason_for_shutdown: a description text plus an
 * integer log action id, which is 0 when absent.
 */
package ru.zentevia.core.networking.entities.workforedit;

import com.google.gson.annotations.SerializedName;

public class ExcludeReason {
    @SerializedName("description")
    private String description;

    @SerializedName("log_action_id")
    private int logActionId;

    public String getDescription() {
        return description;
    }

    public int getLogActionId() {
        return logActionId;
    }
}
