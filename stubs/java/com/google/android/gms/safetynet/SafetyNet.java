// Stand-in for com.google.android.gms.safetynet.SafetyNet (play-services-safetynet, not served
// here). The reCAPTCHA service can't be had, so the client's tasks fail.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
