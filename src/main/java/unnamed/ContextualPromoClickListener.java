/*
 * Reacts to clicks on views of a ContextualAdvertisingPromoFragment, acting on that fragment
 * according to the variant number fixed at construction.
 */
package unnamed;

import android.view.View;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment;
import ru.zentevia.presentation.fragment.announcement.ContextualAdvertisingPromoFragment;

/**
 * Variant 0 calls dismiss() and then closeCallback. Any other value may navigate first and
 * then calls dismiss().
 */
public final class ContextualPromoClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, negative included, takes the default branch.
     */
    public final int variant;
    public final ContextualAdvertisingPromoFragment fragment;

    public ContextualPromoClickListener(ContextualAdvertisingPromoFragment contextualAdvertisingPromoFragment, int i) {
        this.variant = i;
        this.fragment = contextualAdvertisingPromoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.variant) {
            case 0:
                ContextualAdvertisingPromoFragment promoFragment = this.fragment;
                promoFragment.dismiss();
                // closeCallback runs only after dismiss() returns, so anything it does follows the
                // dismissal request.
                promoFragment.closeCallback.invoke();
                break;
            default:
                ContextualAdvertisingPromoFragment promoFragment2 = this.fragment;
                // Navigation is skipped when the fragment has no activity, yet dismiss() below
                // runs either way.
                if (promoFragment2.getActivity() != null) {
                    NavigationEvent navigationEvent = NavigationEvent.instance;
                    ContextualAdvertisingPageFragment.Companion.getClass();
                    navigationEvent.getClass();
                    // The two getClass calls above serve only as null checks on Companion and the
                    // shared NavigationEvent instance.
                    NavigationEvent.navigate(new ContextualAdvertisingPageFragment());
                }
                promoFragment2.dismiss();
                break;
        }
    }
}
