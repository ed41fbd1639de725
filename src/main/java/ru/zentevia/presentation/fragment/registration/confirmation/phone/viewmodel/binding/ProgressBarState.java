/*
 * Phone-confirmation state that shows or hides the progress view according to the flag given at
 * construction.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding;

import android.view.View;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl;

public final class ProgressBarState extends PhoneConfirmationState {

    public final boolean visible;

    public ProgressBarState(boolean visible) {
        super();
        this.visible = visible;
    }

    @Override
    public final void bindView(PhoneConfirmationViewImpl view) {
        // GONE rather than INVISIBLE, so a hidden progress view takes no layout space.
        view.progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
