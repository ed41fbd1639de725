/*
 * Resend-code result case for blocked authorization, built from a message string.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

public final class ResendCodeResult$AuthorizationBlockedException {
    public ResendCodeResult$AuthorizationBlockedException(String message) {}
}
