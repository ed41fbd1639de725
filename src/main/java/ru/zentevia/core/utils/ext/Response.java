package ru.zentevia.core.utils.ext;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.errors.ErrorBundle;

import server.ResponseType;

public final class Response<T extends EntityDefaultData> {
    public final T data;
    public final ErrorBundle error;
    public final ResponseType type;

    public Response(T data, ErrorBundle error, ResponseType type) {
        this.data = data;
        this.error = error;
        this.type = type;
    }

    /**
     * Success needs data and either no error or an error with neither an exception nor a message.
     */
    public final boolean isSuccessful() {
        return data != null
                && (error == null || (error.getException() == null && error.getErrorMessage() == null));
    }
}
