/*
 * Refreshes the whole shop list whenever a message reaches this handler. The message contents are
 * ignored, and nothing happens if the handler's adapter is currently null.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class OwnShopUiHandler$notifyAdapterDataSetChanged$$inlined$runOnUiThread$1 extends Handler {

    // Class references
    public final @NonNull OwnShopUiHandler handler;

    public OwnShopUiHandler$notifyAdapterDataSetChanged$$inlined$runOnUiThread$1(Looper looper, OwnShopUiHandler handler) {
        super(looper);
        this.handler = handler;
    }


    /**
     * Runs on the thread of the Looper given to the constructor; RecyclerView adapters must be
     * notified from the main thread, so the main looper is the one to supply.
     */
    @Override public final void handleMessage(@NonNull Message msg) {
        RecyclerView.Adapter adapter = handler.adapter;
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
