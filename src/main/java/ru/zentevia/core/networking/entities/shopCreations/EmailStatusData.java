/*
 * Carries one integer read from the JSON key "status". It stays 0 when that key is absent.
 */
package ru.zentevia.core.networking.entities.shopCreations;

import com.google.gson.annotations.SerializedName;

public final class EmailStatusData {
    public static final int $stable = 8;
    @SerializedName("status")
    private int status;

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
