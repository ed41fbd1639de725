package ru.zentevia.presentation.fragment.account.restore.getvariant;

import android.view.View;

import unnamed.ViewModelScopes;

public final class RestoreButtonClickListener implements View.OnClickListener {
    public final RestoreAccountFragment fragment;

    public RestoreButtonClickListener(RestoreAccountFragment restoreAccountFragment) {
        this.fragment = restoreAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        RestoreAccountFragment.Companion companion = RestoreAccountFragment.Companion;
        RestoreAccountViewModel viewModel = this.fragment.getViewModel();
        // Progress is set to Boolean.TRUE before the coroutine is launched, so it is raised before
        // any restore work begins.
        viewModel.mutableProgress.h(Boolean.TRUE);
        kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.get(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RestoreAccountViewModel$onRestoreBtnClicked$1(viewModel, null));
    }
}
