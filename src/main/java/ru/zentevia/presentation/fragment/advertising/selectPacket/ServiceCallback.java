/*
 * Routes a single value to one of three targets chosen by kind, so one class serves as several
 * callbacks of the select-packet screen. Kind 0 receives the loaded variant list and pushes it
 * into the fragment's adapter, kind 1 receives a map of payment options and starts payment on the
 * fragment, and any other kind forwards a clicked variant to the adapter's onItemClick. Each
 * branch casts target and value to the types its kind expects, so a mismatched pair fails with
 * ClassCastException, and each returns Unit.INSTANCE.
 */
package ru.zentevia.presentation.fragment.advertising.selectPacket;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.networking.entities.advertising.PaymentVariantResponse;

import unnamed.ValueFunction;

public final class ServiceCallback implements ValueFunction {
    // 0: target is a Presenter, 1: a SelectServiceFragment, otherwise a VariantsAdapter
    public final int kind;

    public final Object target;

    public ServiceCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {

        switch (kind) {
            case 0: {
                final List<PaymentVariantResponse> items = (List<PaymentVariantResponse>) value;

                // Calling getClass on a null list throws NullPointerException here, before the
                // adapter is changed.
                items.getClass();

                VariantsAdapter adapter = ((SelectServiceFragment) ((Presenter) target).view).variantsAdapter;

                adapter.getClass();

                // The list is swapped before notifyDataSetChanged so the redraw reads the new
                // rows. The list is stored as given, not copied, so later changes to it reach the
                // adapter.
                adapter.items = items;

                adapter.notifyDataSetChanged();

                ((SelectServiceFragment) ((Presenter) target).view).setProgressbarIsVisible(false);

                Unit unit = Unit.INSTANCE;

                return unit;
            }

            case 1: {
                final Map<String, ?> map =
                        (Map<String, ?>) value;

                SelectServiceFragment.Companion companion = SelectServiceFragment.Companion;

                map.getClass();

                ConvertUtils converter = ConvertUtils.instance;

                ((SelectServiceFragment) target).paymentMethodId =
                        converter.toInt(map.get("payment_method_id"));

                converter = ConvertUtils.instance;

                int cardSaved = converter.toInt(map.get("set_autopayment"));

                final int cardState =
                        converter.toInt(map.get("save_card"));

                // goToPayment takes set_autopayment first, then save_card.
                ((SelectServiceFragment) target).goToPayment(cardSaved, cardState);

                Unit unit = Unit.INSTANCE;

                return unit;
            }

            default: {
                VariantsAdapter adapter = (VariantsAdapter) target;

                PaymentVariantResponse item = (PaymentVariantResponse) value;

                item.getClass();

                adapter.onItemClick.invoke(item);

                Unit unit = Unit.INSTANCE;

                return unit;
            }
        }
    }
}
