/*
 * No-argument callback that starts the file download on a purchase page. When the fragment has a
 * digital purchase model, it shows the progress layout and calls downloadFiles; either way it
 * returns Unit.INSTANCE.
 */
package ru.zentevia.presentation.fragment.trades.purchases.page;

import android.view.View;
import kotlin.Unit;

import ru.zentevia.common.view.LmProgressViewLayout;

import unnamed.NoArgFunction;

public final class DownloadFilesAction implements NoArgFunction {
    public final PurchaseFragment fragment;

    public DownloadFilesAction(PurchaseFragment purchaseFragment) {
        this.fragment = purchaseFragment;
    }

    @Override
    public final Object invoke() {
        PurchaseFragment fragment = this.fragment;
        // With no digital purchase there is nothing to download, so the progress layout stays as
        // it was.
        if (fragment.digitalPurchaseModel != null) {
            LmProgressViewLayout progressView = fragment.binding.progressPanel.progressLayout;
            progressView.setVisibility(View.VISIBLE);
            fragment.downloadFiles();
        }

        return Unit.INSTANCE;
    }
}
