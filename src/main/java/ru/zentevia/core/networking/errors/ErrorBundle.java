/*
 * Holds a ServerApiException together with an error message. Both are set once in the constructor
 * and only read back through the getters, and neither is checked for null.
 */
package ru.zentevia.core.networking.errors;

import server.ServerApiException;

public final class ErrorBundle {

    private final ServerApiException exception;
    private final String errorMessage;

    public ErrorBundle(ServerApiException exception, String errorMessage) {
	this.exception = exception;
	this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
	return errorMessage;
    }

    public ServerApiException getException() {
	return exception;
    }
}
