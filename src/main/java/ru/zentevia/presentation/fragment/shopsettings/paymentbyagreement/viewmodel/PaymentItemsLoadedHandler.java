/*
 * Reacts to a loaded list of payment items. It first shows the view's progress overlay, then
 * launches a coroutine in the fragment's lifecycle scope that is given the view model and the
 * list. It returns Unit to satisfy the function interface.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.viewmodel;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementView;

import unnamed.ValueFunction;

public final class PaymentItemsLoadedHandler implements ValueFunction {

    public final PaymentByAgreementViewModel viewModel;

    public PaymentItemsLoadedHandler(PaymentByAgreementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {

        // Unchecked cast: a non-List argument throws ClassCastException before the progress
        // overlay is shown.
        List itemList = (List) p1;

        PaymentByAgreementViewModel vm = viewModel;
        ((PaymentByAgreementView) vm.view).setProgressVisible(true);

        PaymentByAgreementViewModel$1$1 coroutine =
                new PaymentByAgreementViewModel$1$1(
                        vm,
                        itemList,
                        null
                );

        // The lifecycle scope ties the work to the fragment, so it is cancelled when that
        // lifecycle is destroyed; DEFAULT start schedules it at once.
        kotlinx.coroutines.BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(vm.fragment),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                coroutine);

        return Unit.INSTANCE;
    }
}
