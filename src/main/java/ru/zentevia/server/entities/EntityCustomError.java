/*
 * Gson-mapped holder for the server's "validate_errors" field, read as a single string.
 */
package ru.zentevia.server.entities;

import com.google.gson.annotations.SerializedName;

public class EntityCustomError {
    @SerializedName("validate_errors")
    private String customErrorMessage;

    public String getCustomErrorMessage() {
        return customErrorMessage;
    }

    public void setCustomErrorMessage(String customErrorMessage) {
        this.customErrorMessage = customErrorMessage;
    }
}
