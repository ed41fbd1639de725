/*
 * Sends the finish-purchase request for one purchase id and, on a response, hands the data to
 * ProceedFinishPurchase, which updates counters and the screen. The pending call is stored so that
 * cancel can stop it.
 */
package ru.zentevia.fragment.trades.trade.objectmethods;

import android.os.Bundle;

import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.purchase.finish.EntityFinishPurchaseData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.cart.CartHandler;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class PerformFinishPurchaseRequest {

    /**
     * Null until performFinishPurchaseRequest runs; cancel passes it to CallUtils.cancel in
     * whatever state it is.
     */
    private PrepareCall mPrepareCall;

    private final FragmentPurchaseBinding mBinding;
    private final MainActivity mActivity;
    private final CartHandler mCartHandler;

    public PerformFinishPurchaseRequest(MainActivity activity,
                                        CartHandler cartHandler,
                                        FragmentPurchaseBinding binding){
        mBinding = binding;
        mActivity = activity;
        mCartHandler = cartHandler;
    }

    public PerformFinishPurchaseRequest performFinishPurchaseRequest(long purchaseId) {
        Bundle args = new Bundle();
        // The purchase id travels in the request Bundle under the key "purchase_id".
        args.putLong("purchase_id", purchaseId);
        mPrepareCall = ServerApi.request(args, new OnServerApiResponseListener<EntityFinishPurchaseData>(mActivity) {
            @Override
            public void onResponse(EntityFinishPurchaseData response,
                                   ResponseType resultSource) {
                // The qualified this reaches the outer object's fields from inside the anonymous
                // listener, and each response is handled by a fresh ProceedFinishPurchase.
                new ProceedFinishPurchase(PerformFinishPurchaseRequest.this.mActivity,
                        PerformFinishPurchaseRequest.this.mCartHandler, PerformFinishPurchaseRequest.this.mBinding)
                        .proceedFinishPurchase(response, resultSource);
            }

            @Override
            public void onError(ServerApiException exception, String error) {
                // errors are ignored here
            }
        });

        // Returns this so the caller can keep the instance for cancel.
        return this;
    }

    public void cancel(){
        CallUtils.cancel(mPrepareCall);
    }

}
