/*
 * Holds the reason_for_shutdown object: an action id and a description, both without setters and
 * so set only by parsing.
 */
package ru.zentevia.server.entities.workforedit;

import com.google.gson.annotations.SerializedName;

public class ExcludeReason {

    @SerializedName("log_action_id")
    private int logActionId;
    @SerializedName("description")
    private String description;

    public int getLogActionId() {
        return logActionId;
    }

    public String getDescription() {
        return description;
    }
}
