/*
 * Serves as the click handler for two different buttons of an AdvertisingProviderDialogFragment,
 * with the behaviour fixed by the int passed at construction; the listener keeps only the fragment
 * and that int, and reads the rules link from the fragment at click time, not when the listener is
 * created.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ru.zentevia.presentation.dialogs.AdvertisingProviderDialogFragment;

/**
 * Variant 0 opens the rules link; any other variant dismisses the fragment.
 */
public final class AdvertisingLinkClickListener implements View.OnClickListener {
    public final int variant;
    public final AdvertisingProviderDialogFragment fragment;

    public AdvertisingLinkClickListener(AdvertisingProviderDialogFragment advertisingProviderDialogFragment, int i) {
        this.variant = i;
        this.fragment = advertisingProviderDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        AdvertisingProviderDialogFragment advertisingProviderDialogFragment = this.fragment;
        switch (i) {
            case 0:
                AdvertisingProviderDialogFragment.Companion companion = AdvertisingProviderDialogFragment.Companion;
                // Uri.parse does not validate the link; if no installed app handles ACTION_VIEW
                // for it, startActivity throws ActivityNotFoundException.
                advertisingProviderDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(advertisingProviderDialogFragment.getRulesUrl())));
                return;
            default:
                AdvertisingProviderDialogFragment.Companion dismissCompanion = AdvertisingProviderDialogFragment.Companion;
                advertisingProviderDialogFragment.dismiss();
                return;
        }
    }
}
