/*
 * Handles clicks on a profile top banner view: type 0 runs TopBannerProfileView.performAction on
 * this listener's banner, and any other type hides the banner.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.myprofile.view.TopBannerProfileView;

public final class TopBannerClickListener implements View.OnClickListener {
    public final int type;
    public final TopBannerProfileView bannerView;

    /**
     * Both fields are final, so each listener keeps one banner and one action for its whole life.
     */
    public TopBannerClickListener(TopBannerProfileView topBannerProfileView, int i) {
        this.type = i;
        this.bannerView = topBannerProfileView;
    }

    @Override
    public final void onClick(View view) {
        TopBannerProfileView topBannerProfileView;
        // Only 0 is special; every nonzero type, negative ones included, takes the hiding branch.
        switch (this.type) {
            case 0:
                topBannerProfileView = this.bannerView;
                TopBannerProfileView.performAction(topBannerProfileView);
                return;
            default:
                int i = TopBannerProfileView.defaultValue;
                topBannerProfileView = this.bannerView;
                // View.GONE is used, so the hidden banner also gives up its layout space.
                topBannerProfileView.setVisibility(View.GONE);
                return;
        }
    }
}
