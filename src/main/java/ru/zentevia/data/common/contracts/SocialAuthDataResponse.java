package ru.zentevia.data.common.contracts;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import unnamed.AlternateKey;

/**
 * Envelope whose payload is read from the "data" key.
 */
public final class SocialAuthDataResponse extends EntityDefaultData {

    @AlternateKey("data")
    private final SocialAuthResponse data;

    /**
     * The payload is not checked, so it may be null.
     */
    public SocialAuthDataResponse(SocialAuthResponse data) {
        super();
        this.data = data;
    }

    public final SocialAuthResponse getData() {
        return this.data;
    }
}
