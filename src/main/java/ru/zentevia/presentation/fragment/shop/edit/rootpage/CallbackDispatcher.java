/*
 * Adapts one callback value to one of two targets, picked by the kind fixed at construction: kind
 * 0 starts saving a ChoosePaymentVariantsFragment's payment choices, and any other kind pushes a
 * received list into a WorkFieldsHandler's filters. Each branch returns Kotlin's Unit, as a Kotlin
 * function result.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;

import java.util.List;

import kotlin.Unit;

import unnamed.ValueFunction;
import kotlin.Lazy;

public final class CallbackDispatcher implements ValueFunction {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, a ChoosePaymentVariantsFragment for 0 and a WorkFieldsHandler
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ChoosePaymentVariantsFragment fragment =
                        (ChoosePaymentVariantsFragment) target;
                ChoosePaymentAdapter adapter = fragment.getPaymentAdapter();
                if (adapter != null) {
                    adapter.savePaymentVariants();
                }
                adapter = fragment.getPaymentAdapter();
                // Progress is shown and the save started only when the fragment has an adapter;
                // with none, the call does nothing but return.
                if (adapter != null) {
                    View progress = fragment.getProgressView();
                    if (progress != null) {
                        progress.setVisibility(View.VISIBLE);
                    }
                    fragment.savePaymentMethods(adapter);
                }
                return Unit.INSTANCE;
            }
            default: {
                WorkFieldsHandler h = (WorkFieldsHandler) this.target;
                List links = (List) value;
                Lazy coordinator = WorkFieldsHandler.coordinatorLazy;
                h.setSavingEnabled(false);
                h.filterHandler.setFilters(links);
                return Unit.INSTANCE;
            }
        }
    }
}
