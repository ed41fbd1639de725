// Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver (play-services-analytics,
// not served here). Campaign tracking is an analytics service that is not rebuilt: broadcasts are
// received and dropped.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
