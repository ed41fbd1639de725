/*
 * Gson-deserialized response envelope that extends EntityDefaultData and carries one
 * SocialAuthAnswerResponse under the JSON key "data". The constructor sets it once and getData
 * returns it read-only.
 */
package ru.zentevia.data.registration.contracts;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public final class SocialAuthAnswerDataResponse extends EntityDefaultData {
    @SerializedName("data")
    private final ru.zentevia.data.registration.contracts.SocialAuthAnswerResponse data;

    public SocialAuthAnswerDataResponse(ru.zentevia.data.registration.contracts.SocialAuthAnswerResponse data) {
        this.data = data;
    }

    public final ru.zentevia.data.registration.contracts.SocialAuthAnswerResponse getData() {
        return this.data;
    }
}
