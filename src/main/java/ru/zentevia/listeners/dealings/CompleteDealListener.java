package ru.zentevia.listeners.dealings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.purchase.finish.EntityFinishPurchaseData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.dialog.DialogUtils;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

/**
 * Completes a purchase on click. Purchases waiting for completion finish at once; any other status
 * asks the user to confirm first.
 */
public abstract class CompleteDealListener implements View.OnClickListener {

    private Fragment fragment;
    private Activity activity;
    private long purchaseId;
    private PrepareCall mFinishPurchaseCall;

    public CompleteDealListener(Fragment fragment, long purchaseId) {
        this.fragment = fragment;
        // The activity is read once here, so it reflects the fragment's state when this listener
        // is built.
        this.activity = fragment.getActivity();
        this.purchaseId = purchaseId;
    }

    @Override
    public void onClick(View v) {
        // onStatusRequest() must not return null, because equals is called on its result.
        if (onStatusRequest().equals(PurchaseStatus.WAITING_COMPLETION)) {
            finishPurchase(purchaseId);

        } else {
            DialogUtils.INSTANCE.showConfirmationMessage(activity, R.string.notification_approve_cancel_without_review,
                    R.string.button_purchase_complete_without_review, (dialog, which) -> finishPurchase(purchaseId),
                    R.string.close_label, (dialog, which) -> {});
        }
    }

    private void finishPurchase(long purchaseId) {
        Bundle b = new Bundle();
        b.putLong("purchase_id", purchaseId);
        // Only the latest call is kept, so cancel() reaches only the most recent request.
        mFinishPurchaseCall = ServerApi.request(b, new OnServerApiResponseListener<EntityFinishPurchaseData>(fragment) {
            @Override
            public void onResponse(EntityFinishPurchaseData response, ResponseType responseType) {
                CompleteDealListener.this.onFinishPurchase(response, responseType);
            }
            @Override
            public void onError(ServerApiException e, String responseType) {
            }
        });
    }

    public abstract void onFinishPurchase(EntityFinishPurchaseData response, ResponseType responseType);

    public abstract PurchaseStatus onStatusRequest();

    public void cancel() {
        CallUtils.cancel(mFinishPurchaseCall);
    }
}
