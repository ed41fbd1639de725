package ru.zentevia.core.broadcast;

import android.content.BroadcastReceiver;

import unnamed.ValueFunction;

/**
 * Holds no members; INSTANCE is its only instance because the constructor is private.
 */
public final class BroadcastReceiverForSMSCode {

    public final static BroadcastReceiverForSMSCode INSTANCE = new BroadcastReceiverForSMSCode();

    private BroadcastReceiverForSMSCode() {
    }

    /**
     * A receiver for SmsRetriever broadcasts that hands the first 4-digit code of the message to
     * onCodeReceived.
     */
    public BroadcastReceiver createBroadcastReceiver(ValueFunction onCodeReceived) {
        return new BroadcastReceiverForSMSCode$createBroadcastReceiver$1(onCodeReceived);
    }
}
