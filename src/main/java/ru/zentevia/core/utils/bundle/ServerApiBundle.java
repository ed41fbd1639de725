/*
 * Builds the common parameter Bundle sent with server API requests: session and user identity read
 * from persisted storage, the device's Android ID, app and OS versions, fixed client type and
 * language, and a request hash. createRequestBundle calls computeRequestHash, which hashes the
 * version, the stored session id and two key strings with MD5 and hex-encodes the digest. Both
 * methods read session_id from UserPersisted separately, so the hash matches the bundle's
 * session_id only if the stored value is the same at both reads.
 */
package ru.zentevia.core.utils.bundle;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;

public class ServerApiBundle {


    /**
     * A missing session_id or AppMetrica device id becomes an empty string; the same version
     * string goes under both version and app_ver.
     */
    public static Bundle createRequestBundle(){
        String appVer = "3.15.0";
        Bundle bundle = new Bundle();
        bundle.putString("session_id", UserPersisted.persisted.getString("session_id",""));
        // SettingsPersisted.context must be set before this call, since its content resolver
        // supplies ANDROID_ID.
        bundle.putString("device_id", Settings.Secure.getString(SettingsPersisted.context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        bundle.putString("version", appVer);
        bundle.putString("app_ver", appVer);
        bundle.putString("hash", computeRequestHash());

        bundle.putString("app_type", "Android");
        bundle.putString("appmetrica_device_id", SettingsPersisted.persisted.getString(SettingsPersisted.APP_METRICA_DEVICE_ID, ""));
        bundle.putString("os_ver", Build.VERSION.RELEASE);
        bundle.putLong("user_id",UserPersisted.getUserId());
        bundle.putString("language", "ru_RU");
        return bundle;
    }

    /**
     * Hashes the string version=...&session_id=...&key=...&key=..., whose first key part is empty,
     * using the platform default charset, and returns 32 lowercase hex characters.
     */
    public static String computeRequestHash(){
        String appVer = "3.15.0";
        String appid = "";
        String scr = "<API_SECRET_KEY>";
        String str = "version="+appVer+"&session_id="+UserPersisted.persisted.getString("session_id","")+"&key="+appid+"&key="+scr;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte aByteData : md.digest()) {
                // Masking with 0xFF maps a negative byte into 0 to 255, so byte -1 gives ff
                // instead of ffffffff; the loop then pads one digit, so 0x0a gives 0a.
                String h = Integer.toHexString(0xFF & aByteData);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the exception text is returned in place of the hash, so
            // callers never see an exception.
            return e.toString();
        }
    }

}
