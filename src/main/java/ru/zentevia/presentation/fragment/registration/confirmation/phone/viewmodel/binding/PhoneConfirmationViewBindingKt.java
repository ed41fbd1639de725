package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel;

import unnamed.DispatchFunction2;

public abstract class PhoneConfirmationViewBindingKt {

    /**
     * Wires view callbacks into the view model and routes view-model state back to this view. Each
     * call overwrites the previous handlers and state consumer.
     */
    public static final void bind(PhoneConfirmationViewImpl $this$bind, PhoneConfirmationViewModel viewModel) {
        $this$bind.onCodeChanged = new PhoneConfirmationViewBindingKt$bind$1(viewModel);
        $this$bind.onNumberChanged = new PhoneConfirmationViewBindingKt$bind$2(viewModel);
        $this$bind.onDismiss = new PhoneConfirmationViewBindingKt$bind$3(viewModel);
        viewModel.stateConsumer = new DispatchFunction2($this$bind, 4);
    }

}
