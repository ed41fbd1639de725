/*
 * Posts a server request to a Handler after a delay and returns the instance as a handle. cancel
 * removes any post that has not run yet and also cancels the PrepareCall that run stored from
 * ServerApi.request.
 */
package ru.zentevia.core.networking;

import android.os.Bundle;
import android.os.Handler;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;

import server.PrepareCall;
import server.ServerApi;

public class DelayedRequest implements Runnable {

    /**
     * Default delay in milliseconds, which is the unit postDelayed uses.
     */
    private static final long DELAY = 500;

    private PrepareCall mPrepareCall;
    private OnServerApiResponseListener mListener;
    private Bundle mArgs;
    /**
     * The no-argument Handler binds to the Looper of the creating thread, so run later executes on
     * that thread.
     */
    private Handler mHandler = new Handler();
    private long mDelay;

    public static <T extends EntityDefaultData> DelayedRequest request( Bundle args, OnServerApiResponseListener<T> listener , long delay ) {
        DelayedRequest request = new DelayedRequest();
        request.mArgs = args;
        request.mListener = listener;
        request.mDelay = delay;
        request.request();
        return request;
    }

    public static <T extends EntityDefaultData> DelayedRequest request( Bundle args, OnServerApiResponseListener<T> listener ) {
        return request( args, listener, DELAY );
    }

    /**
     * Synchronized together with run, so a cancel cannot interleave with the store of
     * mPrepareCall.
     */
    public synchronized void cancel() {
        if ( mPrepareCall != null ) {
            mPrepareCall.cancel();
        }

        mHandler.removeCallbacksAndMessages(null); // отменяем все ещё не совершившиеся запросы
    }

    private void request() {

        mHandler.postDelayed( this, mDelay );
    }

    @Override
    public synchronized void run() {
        mPrepareCall = ServerApi.request( mArgs, mListener );
    }
}
