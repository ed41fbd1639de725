/*
 * Throwable whose message names the given subject as a response that must not be null.
 */
package ru.zentevia.server.entities.clubcard.payments.errors

class ResponseIsNullException(subject: String) : Throwable("Response of $subject must not be null!")
