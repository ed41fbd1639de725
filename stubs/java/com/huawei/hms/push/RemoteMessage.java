// Stand-in for com.huawei.hms.push.RemoteMessage (Huawei HMS push, not served here): a push
// message made from its extras Bundle.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
