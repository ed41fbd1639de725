/*
 * Holds a request error and a message string. ErrorDialog.showErrorDialog passes both to
 * showByType, where the message is parsed as a numeric server code or shown as text.
 */
package ru.zentevia.core.networking.errors;

import server.ServerApiRequest;

public final class RequestErrorBundle {

    private final ServerApiRequest.RequestError error;
    private final String message;

    public RequestErrorBundle(ServerApiRequest.RequestError error, String message) {
	this.error = error;
	this.message = message;
    }

    public ServerApiRequest.RequestError getError() {
	return error;
    }

    public String getMessage() {
	return message;
    }
}
