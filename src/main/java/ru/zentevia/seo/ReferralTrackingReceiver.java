/*
 * Broadcast receiver that forwards every intent it receives unchanged to the Google Analytics
 * CampaignTrackingReceiver, which handles the campaign data.
 */
package ru.zentevia.seo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class ReferralTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new CampaignTrackingReceiver().onReceive(context, intent);
    }
}
