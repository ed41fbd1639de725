/*
 * Carries one network result: entity data, an error bundle and a response type, with a check that
 * tells success from failure.
 */
package ru.zentevia.core.utils.ext;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.errors.ErrorBundle;

import server.ResponseType;

public final class Response<T extends EntityDefaultData> {
    public final T response;
    public final ErrorBundle errorBundle;
    public final ResponseType responseType;

    public Response(T data, ErrorBundle error, ResponseType type) {
        this.response = data;
        this.errorBundle = error;
        this.responseType = type;
    }

    /**
     * Success needs non-null data and either no bundle or a bundle whose exception and message are
     * both null; either error field set fails it.
     */
    public final boolean withSuccess() {
        return response != null
                && (errorBundle == null || (errorBundle.getException() == null && errorBundle.getErrorMessage() == null));
    }
}
