/*
 * Singleton with a private constructor, reached through the static instance field; it holds no
 * state or methods.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

public final class PaymentVariantsDatabaseCommunication {
    public static final PaymentVariantsDatabaseCommunication instance = new PaymentVariantsDatabaseCommunication();

    private PaymentVariantsDatabaseCommunication() {
    }
}
