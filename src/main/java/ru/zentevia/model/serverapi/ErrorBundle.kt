/*
 * Pairs a server API exception with an error message, and either one may be null.
 */
package ru.zentevia.model.serverapi

import server.ServerApiException

class ErrorBundle(val exception: ServerApiException?, val errorMessage: String?)
