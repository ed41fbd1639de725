/*
 * Fetches the confirmation, confirms the order from collected ConfirmationData, and cancels;
 * results go to a ConfirmationListener.
 */
package ru.zentevia.presentation.fragment.cart.third;

import android.os.Bundle;

public interface ConfirmationStrategy {
    void getConfirmation(Bundle args, ConfirmationListener listener);

    void confirm(Bundle args, ConfirmationData entityConfirmations, ConfirmationListener listener);

    void cancel();
}
