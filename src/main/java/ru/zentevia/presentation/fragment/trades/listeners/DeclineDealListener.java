/*
 * On a click, opens the decline-reason dialog through the owning activity and hands it the
 * purchase id and role flag captured when the listener was built.
 */
package ru.zentevia.presentation.fragment.trades.listeners;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineDialogFragment;

public class DeclineDealListener implements View.OnClickListener {

    private MainActivity owner;

    private long purchaseId;

    private boolean isMaster;

    public DeclineDealListener(MainActivity owner, boolean isMaster, long purchaseId) {
        this.owner = owner;
        this.isMaster = isMaster;
        this.purchaseId = purchaseId;
    }

    @Override
    public void onClick(View view) {
        ReasonForDeclineDialogFragment dialogFragment = new ReasonForDeclineDialogFragment();
        // The values go in as fragment arguments rather than fields, so they are kept when the
        // system recreates the dialog.
        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", purchaseId);
        bundle.putBoolean("is_master", isMaster);
        dialogFragment.setArguments(bundle);
        owner.showDialogFragment(dialogFragment);
    }
}
