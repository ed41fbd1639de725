/*
 * Callbacks a confirmation request reports to: reply received, order confirmed with its id, or
 * error.
 */
package ru.zentevia.presentation.fragment.cart.third;

import ru.zentevia.data.cart.models.EntityConfirmations;

public interface ConfirmationListener {
    void onConfirmationReceived(EntityConfirmations entityConfirmations);

    void onConfirmed(Long orderId, boolean hasSupreme);

    void onError();
}
