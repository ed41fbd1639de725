/*
 * Maps each ServerApiException value to a string resource id and a flag telling ErrorDialog
 * whether to show that string directly. A static ArrayMap filled from values() backs
 * getErrorByException, which returns null for an exception that is not in the table. Each constant
 * also carries a mutable message set through putError.
 */
package ru.zentevia.core.networking.errors;

import androidx.collection.ArrayMap;

import server.ServerApiException;

public enum ServerApiErrors {
    INTERNAL_USER_ERROR(ServerApiException.INTERNAL_USER_EXCEPTION, 2131952405, true),
    SERVER_NOT_RESPONDING_ERROR(ServerApiException.SERVER_NOT_RESPONDING_EXCEPTION, 2131952383, true),
    INTERNAL_SERVER_ERROR(ServerApiException.INTERNAL_SERVER_EXCEPTION, 2131952429, true),
    JSON_PARSING_ERROR(ServerApiException.JSON_PARSING_EXCEPTION, 2131952429, true),
    /**
     * The only constant with the flag false, which sends showByType down the server-code path
     * instead of showing this string.
     */
    API_RESPONSE_ERROR(ServerApiException.API_RESPONSE_EXCEPTION, 2131952429, false);

    private final ServerApiException exceptions;
    private String message;
    private final int stringId;
    private final boolean canShowDialog;

    ServerApiErrors(ServerApiException exceptions, int stringId, boolean canShowDialog) {
        this.exceptions = exceptions;
        this.stringId = stringId;
        this.canShowDialog = canShowDialog;
    }

    private static final ArrayMap<ServerApiException, ServerApiErrors> hashMap = new ArrayMap<>();

    static {
        for (ServerApiErrors item : ServerApiErrors.values()) {
            hashMap.put(item.exceptions, item);
        }
    }

    public static ServerApiErrors getErrorByException(ServerApiException errorCode) {
        return hashMap.get(errorCode);
    }

    public String getMessage() {
        return message;
    }

    public int getStringId() {
        return stringId;
    }

    public boolean isCanShowDialog() {
        return canShowDialog;
    }

    /**
     * Writes onto the single shared constant, so every later caller sees the message until it is
     * overwritten. Returns this so the call can be chained, as showByType does.
     */
    public ServerApiErrors putError(String message) {
        this.message = message;

        return this;
    }
}
