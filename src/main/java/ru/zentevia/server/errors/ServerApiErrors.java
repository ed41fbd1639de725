/*
 * Maps each transport-level ServerApiException category to a message resource and to a flag saying
 * whether ErrorDialog may show that message directly. Lookup goes through a map filled once from
 * all constants, and putError attaches the latest exception message to the constant itself.
 */
package ru.zentevia.server.errors;

import androidx.collection.ArrayMap;

import ru.zentevia.R;

import server.ServerApiException;

public enum ServerApiErrors {

    /**
     * Собственное исключение при создании запросов
     */
    INTERNAL_USER_ERROR(ServerApiException.INTERNAL_USER_EXCEPTION,
            R.string.error_lost_connection, true),

    /**
     * Сервер не отвечает на запросы в течение таймаута
     */
    SERVER_NOT_RESPONDING_ERROR(ServerApiException.SERVER_NOT_RESPONDING_EXCEPTION,
            R.string.error_bad_connection, true),

    /**
     * Внутреняя ошибка сервера
     */
    INTERNAL_SERVER_ERROR(ServerApiException.INTERNAL_SERVER_EXCEPTION,
            R.string.error_try_again, true),

    /**
     * Ошибка парсинга JSON-строки
     */
    JSON_PARSING_ERROR(ServerApiException.JSON_PARSING_EXCEPTION,
            R.string.error_try_again, true),
    /**
     * Ошибка при работе с методом
     */
    API_RESPONSE_ERROR(ServerApiException.API_RESPONSE_EXCEPTION,
            R.string.error_try_again, false);

    private final ServerApiException exceptions;
    private final int stringId;
    private final boolean canShowDialog;

    /**
     * Lives on a single shared constant, so each putError call replaces the message left by the
     * previous call for that category.
     */
    private String message;

    ServerApiErrors(ServerApiException exceptions, int stringId, boolean canShowDialog) {
        this.exceptions = exceptions;
        this.stringId = stringId;
        this.canShowDialog = canShowDialog;
    }

    /**
     * Declared after the constants, so all of them exist when the static block fills it;
     * getErrorByException returns null for an exception not in it.
     */
    private static final ArrayMap<ServerApiException, ServerApiErrors> hashMap = new ArrayMap<>();
    static {
        for (ServerApiErrors el: ServerApiErrors.values())
            hashMap.put(el.exceptions, el);
    }

    public ServerApiErrors putError(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCanShowDialog() {
        return canShowDialog;
    }

    public int getStringId() {
        return stringId;
    }

    public static ServerApiErrors getErrorByException(ServerApiException exception) {
        return hashMap.get(exception);
    }
}
