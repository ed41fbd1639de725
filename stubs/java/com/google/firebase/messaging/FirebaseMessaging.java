// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served
// here). There is no push service, so there is no token: getToken fails until setToken gives one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Sets the token that getToken answers with (null: no token). */
    public static synchronized void setToken(String value) {
        token = value;
    }

    /** Called after a message arrives; there is no push service to acknowledge it to. */
    public void e() {
    }

    public Task<String> getToken() {
        String value;
        synchronized (FirebaseMessaging.class) {
            value = token;
        }
        if (value == null) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return Tasks.forResult(value);
    }
}
