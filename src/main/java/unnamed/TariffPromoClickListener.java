/*
 * Click listener for the tariff promo dialog that ignores the clicked view. Codes 0 and 1 only
 * dismiss the dialog. Any other code dismisses it and then navigates to a new
 * TariffPromotionFragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.clubcard.promotion.TariffPromotionFragment;
import ru.zentevia.presentation.fragment.shop.TariffPromoDialogFragment;

public final class TariffPromoClickListener implements View.OnClickListener {
    public final int action;
    public final TariffPromoDialogFragment fragment;

    public TariffPromoClickListener(TariffPromoDialogFragment tariffPromoDialogFragment, int i) {
        this.action = i;
        this.fragment = tariffPromoDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DialogFragment dialogFragment = this.fragment;
        switch (action) {
            case 0: {
                // reading the field makes sure the class is initialized
                int classInit = TariffPromoDialogFragment.defaultValue;
                dialogFragment.dismiss();
                break;
            }
            case 1: {
                int classInit = TariffPromoDialogFragment.defaultValue;
                dialogFragment.dismiss();
                break;
            }
            default: {
                int classInit = TariffPromoDialogFragment.defaultValue;
                dialogFragment.dismiss();
                NavigationEvent.INSTANCE.getClass();
                TariffPromotionFragment.Companion.getClass();
                // A fresh fragment is created on each click, and the request is made only after
                // the dismiss call above.
                NavigationEvent.navigate(new TariffPromotionFragment());
                break;
            }
        }
    }
}
