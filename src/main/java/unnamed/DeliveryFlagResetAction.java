/*
 * Clears the deliveryFlag field on a delivery provider block view when invoked and always returns
 * Unit. Both kind branches do the same thing, so kind does not change the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView;

public final class DeliveryFlagResetAction implements Function0 {
    public final int kind;
    public final DeliveryProviderBlockView view;

    public DeliveryFlagResetAction(DeliveryProviderBlockView view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This writes the field directly; no redraw or listener call happens here.
                this.view.deliveryFlag = false;
                return Unit.a;

            default:
                this.view.deliveryFlag = false;
                return Unit.a;
        }
    }
}
