/*
 * A response whose "data" payload is a single boolean, alongside the common fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.common.model.defaultEntity;

import com.google.gson.annotations.SerializedName;

public final class CommonBooleanResponse extends EntityDefaultData {

    /**
     * When the key is missing, the primitive keeps its default, false.
     */
    @SerializedName("data")
    private boolean result;

    public final boolean getResult() {
        return this.result;
    }
}
