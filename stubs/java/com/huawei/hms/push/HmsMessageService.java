// Stand-in for com.huawei.hms.push.HmsMessageService (Huawei HMS push, not served here).
// Push is a service that is not rebuilt: nothing arrives by itself; a test delivers a message by
// calling onMessageReceived(new RemoteMessage(extras)) on the service.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
