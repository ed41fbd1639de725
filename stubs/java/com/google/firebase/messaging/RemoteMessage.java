// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served here).
// It wraps the push extras Bundle, as the service receives them. The field names are the ones the
// program's code reads: a is the extras Bundle, b the data map that MessageHandler caches.
package com.google.firebase.messaging;

import android.os.Bundle;
import androidx.collection.ArrayMap;

public final class RemoteMessage {
    public final Bundle a;
    public ArrayMap<String, String> b;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }
}
