/*
 * On click, shows a TellAboutDialogFragment for one purchase and passes it the stored id, message
 * and callback.
 */
package ru.zentevia.presentation.fragment.trades.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.dialogs.TellAboutDialogFragment;

import unnamed.TellAboutCallback;

public class WriteTellAboutSendListener implements View.OnClickListener {
    public final MainActivity activity;
    public final long purchaseId;
    public final String message;
    public final TellAboutCallback callback;

    public WriteTellAboutSendListener(final MainActivity activity, final long purchaseId, final String message, final TellAboutCallback callback) {
        super();
        this.activity = activity;
        this.purchaseId = purchaseId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The id is stored under masterIdArgument and the message under puidArgument, the keys the
        // dialog class defines. The callback is set on the dialog's listener field, not placed in
        // the bundle.
        Bundle args = new Bundle();
        args.putLong(TellAboutDialogFragment.masterIdArgument, purchaseId);
        args.putString(TellAboutDialogFragment.puidArgument, message);
        TellAboutDialogFragment dialogFragment = new TellAboutDialogFragment();
        // Each click builds a fresh dialog that the user can dismiss, and the activity then shows
        // it.
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.listener = callback;
        activity.showDialogFragment(dialogFragment);
    }
}
