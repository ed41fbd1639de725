/*
 * One click listener serves two controls of a campaign preview block, chosen by the kind given at
 * construction. Kind 0 runs the block's campaign-click callback, and any other kind passes the
 * block's current action item to its action-button callback.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem;
import ru.zentevia.presentation.fragment.advertising.list.view.CampaignPreviewBlock;

public final class CampaignBlockClickListener implements View.OnClickListener {
    public final int kind;
    public final CampaignPreviewBlock block;

    public CampaignBlockClickListener(CampaignPreviewBlock campaignPreviewBlock, int i) {
        this.kind = i;
        this.block = campaignPreviewBlock;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CampaignPreviewBlock this$0 = this.block;
                this$0.getOnCampaignClicked().invoke();
                return;
            default:
                CampaignPreviewBlock this$02 = this.block;
                kotlin.jvm.functions.Function1<AdvertisingMenuItem, kotlin.Unit> valueCallback2 = this$02.getOnActionButtonClicked();
                AdvertisingMenuItem advertisingMenuItem = this$02.getAction();
                // The action is read at click time, not at construction; if none is set the click
                // throws NullPointerException instead of passing null to the callback.
                Objects.requireNonNull(advertisingMenuItem);
                valueCallback2.invoke(advertisingMenuItem);
                return;
        }
    }
}
