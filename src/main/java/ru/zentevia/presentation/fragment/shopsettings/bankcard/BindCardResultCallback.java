/*
 * Receives the query parameters parsed from a bank-card redirect as a Map and launches a coroutine
 * in the fragment's lifecycle scope to handle them, passing along the payment info entity and the
 * useNewFlow flag. The variant picks which of two coroutine bodies runs, so one class serves two
 * result handlers. Because the scope belongs to the fragment's lifecycle, that work is cancelled
 * when the lifecycle is destroyed.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Map;

import kotlin.Unit;

import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity;

import unnamed.ValueFunction;

public final class BindCardResultCallback implements ValueFunction {
    public final int variant;
    public final BindCardWebViewFragment fragment;
    public final GetPaymentInfoDataEntity entity;
    public final boolean useNewFlow;

    public BindCardResultCallback(
            BindCardWebViewFragment fragment,
            GetPaymentInfoDataEntity entity,
            boolean useNewFlow,
            int variant
    ) {
        this.variant = variant;
        this.fragment = fragment;
        this.entity = entity;
        this.useNewFlow = useNewFlow;
    }

    @Override
    public final Object invoke(Object o) {
        Map map = (Map) o;
        // The variant selects which coroutine handles the result map
        switch (this.variant) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BindCardWebViewFragment$onCreateView$2$1$1$1(this.fragment, this.entity, map, this.useNewFlow, null));
                return Unit.INSTANCE;
            // Every variant other than 0 takes the second body, not only 1.
            default:
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BindCardWebViewFragment$onCreateView$2$1$2$1(this.fragment, this.entity, map, this.useNewFlow, null));
                return Unit.INSTANCE;
        }
    }
}
