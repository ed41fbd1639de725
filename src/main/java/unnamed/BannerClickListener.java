/*
 * One click handler type serves two targets on a BannerView. Variant 0 runs the view's
 * container-click callback, and any other variant runs its button-click callback.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.landing.view.BannerView;

public final class BannerClickListener
    implements View.OnClickListener {
    public final int variant;
    public final BannerView bannerView;

    public BannerClickListener(BannerView bannerView, int i2) {
        this.variant = i2;
        this.bannerView = bannerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.variant;
        BannerView bannerView = this.bannerView;
        // Only 0 selects the container. Variants 1, 2 or -1 all fall to the button callback.
        switch (i2) {
            case 0:
                // The callback is fetched from the view on each click rather than captured.
                bannerView.getOnContainerClicked().invoke();
                return;
            default:
                bannerView.getOnButtonClicked().invoke();
                return;
        }
    }
}
