package server;

/**
 * Простое перечисление часто-встречаемых ошибок работы с сервером.
 */

public enum ServerApiException {
    /**
     * Plain constants with no message or data. Callers match on the constant alone.
     */
    INTERNAL_USER_EXCEPTION, SERVER_NOT_RESPONDING_EXCEPTION, INTERNAL_SERVER_EXCEPTION, JSON_PARSING_EXCEPTION, API_RESPONSE_EXCEPTION
}
