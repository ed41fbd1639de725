// Stand-in for com.google.firebase.messaging.MessagingAnalytics (firebase-messaging, not served here).
// Message analytics are not rebuilt: logging a received message's intent does nothing.
package com.google.firebase.messaging;

import android.content.Intent;

public final class MessagingAnalytics {
    public static void b(Intent intent) {
    }
}
