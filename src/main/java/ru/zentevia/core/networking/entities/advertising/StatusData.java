/*
 * Outcome of a request: a "success" flag and an "error_message" string, both given to the
 * constructor and changeable later through setters.
 */
package ru.zentevia.core.networking.entities.advertising;

import com.google.gson.annotations.SerializedName;

public final class StatusData {
    public static final int $stable = 8;

    @SerializedName(value = "error_message")
    private String errorMessage;

    private boolean success;

    /**
     * Nothing links the two values, so a caller may pass success together with a message, or
     * failure with a null message.
     */
    public StatusData(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
