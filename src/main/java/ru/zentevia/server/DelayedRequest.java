/*
 * Schedules one ServerApi.request call on a Handler after a delay, 500 ms unless another is given,
 * and lets the caller cancel it before or after it fires. The static factories fill the fields and
 * post immediately, so the Handler is bound to the Looper of the calling thread. Both cancel and
 * run are synchronized, so cancel either cancels the PrepareCall that run stored or removes the
 * post that has not fired yet.
 */
package ru.zentevia.server;

import android.os.Bundle;
import android.os.Handler;

import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ServerApi;

public class DelayedRequest implements Runnable {
    private static final long DELAY = 500;
    private Handler mHandler = new Handler();
    private Bundle mArgs;
    private OnServerApiResponseListener mListener;
    private PrepareCall mPrepareCall;
    private long mDelay;

    public static <T extends EntityDefaultData> DelayedRequest request(Bundle args, OnServerApiResponseListener<T> listener, long delay) {
        DelayedRequest request = new DelayedRequest();
        request.mArgs = args;
        request.mListener = listener;
        request.mDelay = delay;
        request.request();
        return request;
    }

    public static <T extends EntityDefaultData> DelayedRequest request(Bundle bundle, OnServerApiResponseListener<T> listener) {
        return request(bundle, listener, DELAY);
    }

    public synchronized void cancel() {
        if (mPrepareCall != null){
            mPrepareCall.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    private void request() {
        mHandler.postDelayed(this, mDelay);
    }

    @Override
    public synchronized void run() {
        mPrepareCall = ServerApi.request(mArgs, mListener);
    }
}
