/*
 * Makes a token from 16 SecureRandom bytes encoded as URL-safe Base64 without padding or line
 * breaks, which gives 22 characters.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomToken {

    public static final SecureRandom random = new SecureRandom();

    public static String generateRandomToken() {
        final var bytes = new byte[16];
        random.nextBytes(bytes);

        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
