package ru.zentevia.common.model.defaultEntity;

import unnamed.AlternateKey;

public final class CommonBooleanResponse extends EntityDefaultData {

    /**
     * The "data" key is read as a boolean here and stays false until it is set.
     */
    @AlternateKey("data")
    private boolean result;

    public final boolean getResult() {
        return this.result;
    }
}
