package ru.zentevia.listeners.dealings;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.ui.dialogs.ReasonForDeclineFragment;

public class DeclineDealListener implements View.OnClickListener {

    private long purchaseId;
    private boolean isMaster;
    private MainActivity owner;

    public DeclineDealListener(MainActivity owner, boolean isMaster, long purchaseId) {
        this.owner = owner;
        this.isMaster = isMaster;
        this.purchaseId = purchaseId;
    }

    /**
     * Opens the decline-reason dialog, passing the purchase id and role under "purchase_id" and
     * "is_master"; renaming either key changes what the dialog receives.
     */
    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putLong("purchase_id", purchaseId);
        b.putBoolean("is_master", isMaster);
        owner.openDialogFragment(ReasonForDeclineFragment.newInstance(b));
    }
}
