/*
 * Listens for SMS Retriever broadcasts and passes a four-digit code from the message to the
 * callback given at construction. onReceive stops at the first failed check: wrong action, no
 * extras, a missing or unsuccessful status, or no standalone four-digit number.
 */
package ru.zentevia.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import unnamed.ValueFunction;

public final class BroadcastReceiverForSMSCode$createBroadcastReceiver$1 extends BroadcastReceiver {
    public final ValueFunction $onCodeReceived;

    public BroadcastReceiverForSMSCode$createBroadcastReceiver$1(ValueFunction function1) {
        this.$onCodeReceived = function1;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any exception thrown by the steps below ends the call without running the callback.
        try {
            // Broadcasts with any other action are ignored.
            if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                return;
            }
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            Status smsRetrieverStatus;
            // API 33 added the typed getParcelable overload, so older releases use the untyped
            // call and check the type by hand.
            if (Build.VERSION.SDK_INT >= 33) {
                smsRetrieverStatus = extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status.class);
            } else {
                Parcelable parcelable = extras.getParcelable(SmsRetriever.EXTRA_STATUS);
                // A value of another type counts as a missing status.
                smsRetrieverStatus = parcelable instanceof Status ? (Status) parcelable : null;
            }
            if (smsRetrieverStatus == null || !smsRetrieverStatus.isSuccess()) {
                return;
            }
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (message == null) {
                // A missing message becomes empty, so the regex finds nothing and the callback
                // isn't run.
                message = "";
            }
            // Word boundaries require exactly four digits. "code 1234." yields "1234", but "12345"
            // yields no match, and only the first hit is used.
            MatchResult match = new Regex("\\b(\\d{4})\\b").find(message, 0);
            if (match != null) {
                this.$onCodeReceived.invoke(match.getValue());
            }
        } catch (Exception e) {
        }
    }
}
