/*
 * Click listener that starts an account restore through the fragment's view model.
 */
package ru.zentevia.presentation.fragment.account.restore.getvariant;

import android.view.View;

public final class RestoreButtonClickListener implements View.OnClickListener {
    public final RestoreAccountFragment fragment;

    public RestoreButtonClickListener(RestoreAccountFragment restoreAccountFragment) {
        this.fragment = restoreAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        RestoreAccountFragment.Companion companion = RestoreAccountFragment.Companion;
        RestoreAccountViewModel viewModel = this.fragment.getViewModel();
        // mutableProgress is set to TRUE before onRestoreBtnClicked runs, so progress is already
        // on when the restore starts.
        viewModel.mutableProgress.setValue(Boolean.TRUE);
        viewModel.onRestoreBtnClicked();
    }
}
