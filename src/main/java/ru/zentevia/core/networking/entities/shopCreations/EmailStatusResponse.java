/*
 * Response model that adds a "data" object with the email status to the fields inherited from
 * EntityDefaultData. getData returns null when the JSON has no "data" key.
 */
package ru.zentevia.core.networking.entities.shopCreations;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public final class EmailStatusResponse extends EntityDefaultData {
    public static final int $stable = 8;
    @SerializedName("data")
    private EmailStatusData data;

    public final EmailStatusData getData() {
        return this.data;
    }

    public final void setData(EmailStatusData emailStatusData) {
        this.data = emailStatusData;
    }
}
