// Stands in for FirebaseSessionsRegistrar (firebase-sessions, not served here): only the static a/b
// component factories that unnamed/ThrowUtils calls with its container. Sessions are not rebuilt: null.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    public static Object a(Object container) {
        return null;
    }

    public static Object b(Object container) {
        return null;
    }
}
