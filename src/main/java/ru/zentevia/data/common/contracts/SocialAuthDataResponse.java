/*
 * Gson model for a social-login reply. The JSON "data" object is read into a SocialAuthResponse,
 * next to whatever fields EntityDefaultData declares.
 */
package ru.zentevia.data.common.contracts;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public final class SocialAuthDataResponse extends EntityDefaultData {

    @SerializedName("data")
    private final SocialAuthResponse data;

    public SocialAuthDataResponse(SocialAuthResponse data) {
        super();
        this.data = data;
    }

    public final SocialAuthResponse getData() {
        return this.data;
    }
}
