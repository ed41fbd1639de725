/*
 * Connects a phone-confirmation view to its view model in both directions. The view's three
 * callbacks forward code edits, code confirmation and new-code requests to the view model, and the
 * view model gets a state consumer built around this view.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel;

import kotlin.Unit;

import unnamed.DispatchFunction2;

public abstract class PhoneConfirmationViewBindingKt {

    public static final void bind(PhoneConfirmationViewImpl $this$bind, PhoneConfirmationViewModel viewModel) {
        // Each callback returns Unit.INSTANCE because the view holds them as Kotlin function
        // objects, which must return a value.
        $this$bind.onCodeChanged = code -> {
            // The argument arrives untyped and is cast to String, so any other type would throw
            // ClassCastException.
            viewModel.codeChanged((String) code);
            return Unit.INSTANCE;
        };
        // The confirm button sends the entered code; the other click requests a new code.
        $this$bind.onNumberChanged = code -> {
            viewModel.confirmCode((String) code);
            return Unit.INSTANCE;
        };
        $this$bind.onDismiss = () -> {
            viewModel.requestNewCode();
            return Unit.INSTANCE;
        };
        // The consumer wraps this same view, so states the view model emits are applied to the
        // view whose callbacks were set above.
        viewModel.stateConsumer = new DispatchFunction2($this$bind, 4);
    }

}
