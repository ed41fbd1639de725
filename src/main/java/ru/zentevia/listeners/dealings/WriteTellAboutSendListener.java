package ru.zentevia.listeners.dealings;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.ui.dialogs.TellAboutSendFragment;

public class WriteTellAboutSendListener implements View.OnClickListener {

    private final long mMasterId;
    private final String mPuid;
    private MainActivity owner;
    private TellAboutSendFragment.OnShipmentSent mOnShipmentSent;

    public WriteTellAboutSendListener(MainActivity owner, long masterId, String puid, TellAboutSendFragment.OnShipmentSent onShipmentSent) {
        this.owner = owner;
        mMasterId = masterId;
        mPuid = puid;
        mOnShipmentSent = onShipmentSent;
    }

    /**
     * Opens the shipment dialog with the master id and puid in its arguments. The shipment
     * callback is set on the fragment itself, because the Bundle carries only those two values.
     */
    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putLong(TellAboutSendFragment.MASTER_ID, mMasterId);
        b.putString(TellAboutSendFragment.PUID, mPuid);
        final TellAboutSendFragment tellAboutSendFragment = TellAboutSendFragment.newInstance(b);
        tellAboutSendFragment.setOnShipmentSent(mOnShipmentSent);
        owner.openDialogFragment(tellAboutSendFragment);
    }
}
