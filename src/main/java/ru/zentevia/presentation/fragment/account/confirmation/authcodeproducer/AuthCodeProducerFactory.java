/*
 * Declares an empty final class with no declared members.
 */
package ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer;

public final  class AuthCodeProducerFactory {
}
