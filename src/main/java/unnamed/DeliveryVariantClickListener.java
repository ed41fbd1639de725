/*
 * One click listener class serves two actions of a DeliveryVariantView, and the index given at
 * construction picks which action runs.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryVariantView;

public final class DeliveryVariantClickListener implements View.OnClickListener {
    public final int index;
    public final DeliveryVariantView variantView;

    public DeliveryVariantClickListener(DeliveryVariantView deliveryVariantView, int i) {
        this.index = i;
        this.variantView = deliveryVariantView;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 flips the collapsed state of the conditions section. Any other index, not only
        // 1, fires the basket-pressed callback.
        switch (this.index) {
            case 0:
                this.variantView.setConditionsCollapsed(!this.variantView.conditionsCollapsed);
                return;
            default:
                this.variantView.getBasketPressed().invoke();
                return;
        }
    }
}
