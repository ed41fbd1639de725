package ru.zentevia.core.networking.entities.workforedit;

import unnamed.AlternateKey;

/**
 * No defaults, so a missing description is null and a missing logActionId is 0.
 */
public class ExcludeReason {
    @AlternateKey("description")
    private String description;

    @AlternateKey("log_action_id")
    private int logActionId;

    public String getDescription() {
        return description;
    }

    public int getLogActionId() {
        return logActionId;
    }
}
