/*
 * Pairs a request error value with a message text, and both are nullable.
 */
package ru.zentevia.model.serverapi

import server.ServerApiRequest

class RequestErrorBundle (val error: ServerApiRequest.RequestError?, val message: String?)
