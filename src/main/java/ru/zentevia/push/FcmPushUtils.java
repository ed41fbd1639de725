/*
 * Reads the Firebase Instance ID token and maps a null token to the UNDEFINED marker, which
 * hasDeviceToken then compares against.
 */
package ru.zentevia.push;

import com.google.firebase.iid.FirebaseInstanceId;

public class FcmPushUtils {

    public static final String UNDEFINED = "undefined";

    public static String getDeviceToken() {
        String deviceToken = FirebaseInstanceId.getInstance().getToken();
        if (deviceToken == null) {
            return UNDEFINED;
        } else {
            return deviceToken;
        }
    }

    public static boolean hasDeviceToken() {
        return !getDeviceToken().equals(UNDEFINED);
    }

}
