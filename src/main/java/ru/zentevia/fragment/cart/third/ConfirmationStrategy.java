/*
 * A confirmation backend: fetch, confirm with the screen's data, and cancel, which the fragment
 * calls in onDestroy.
 */
package ru.zentevia.fragment.cart.third;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface ConfirmationStrategy {
    void getConfirmation(@NonNull Bundle bundle, @NonNull ConfirmationListener listener);
    void confirm(@NonNull Bundle bundle, @NonNull ConfirmationData data, @NonNull ConfirmationListener listener);
    void cancel();
}
