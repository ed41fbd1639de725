/*
 * Broadcast receiver that turns each connectivity change into a string event on RxBus.subject.
 * Every broadcast posts one of the two strings, even when the state did not change.
 */
package server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ru.zentevia.common.rxBus.RxBus;

/**
 * Следит за изменением сетевого состояния устройства и сообщает о пропаже или восстановлении сети.
 */

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as lost, while a network that is still connecting already
        // counts as restored, so "CONNECTION_IS_RESTORED" can be sent before traffic is possible.
        boolean isNetworkAvailable = activeNetworkInfo == null ? false : activeNetworkInfo.isConnectedOrConnecting();
        if (isNetworkAvailable) {
            RxBus.subject.onNext("CONNECTION_IS_RESTORED");
        } else {
            RxBus.subject.onNext("CONNECTION_IS_LOST");
        }
    }
}
