/*
 * Reports the active network type as a system event for each broadcast this receiver gets.
 */
package userx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import pro.userx.server.model.request.NetworkType;

import unnamed.AppUtils3;
import unnamed.StreamingService;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService("connectivity");
        if (connMgr != null) {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            // With no active network, null is passed to the type lookup.
            NetworkType networkType = NetworkType.fromValue(networkInfo == null ? null : networkInfo.getTypeName());
            Activity activity = AppUtils3.getCurrentActivity();
            // Nothing is sent while no activity is current.
            if (activity != null) {
                StreamingService.pushSystemEvent("USERX_NETWORK_TYPE", "value", networkType.getValue());
            }
        }
    }
}
