/*
 * Generates a random string from a 64-symbol URL-safe alphabet. It also derives, from any string,
 * its SHA-256 digest encoded as unpadded URL-safe Base64. The two are independent static calls,
 * and the instance field carries no state.
 */
package ru.zentevia.common.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class VkIdCodes {
    public static final VkIdCodes instance = new VkIdCodes();
    private VkIdCodes() {}

    public static String generateCodeVerifier() {
        // The alphabet is A-Z, a-z, 0-9, '-' and '_': 26 + 26 + 10 + 2 = 64 characters.
        List<Character> allowedChars = CollectionsKt.plus(
                CollectionsKt.plus((Iterable) new CharRange('A','Z'),
                        new CharRange('a','z')),
                new CharRange('0','9')
        );
        allowedChars = CollectionsKt.plus(allowedChars, '-');
        allowedChars = CollectionsKt.plus(allowedChars, '_');

        SecureRandom secureRandom = new SecureRandom();

        // One random allowed character for each value in 43..128
        List<Character> sbChars = new ArrayList<Character>();
        // IntRange is inclusive, so the loop runs 128 - 43 + 1 = 86 times and every result is
        // exactly 86 characters long.
        IntProgression iterator = new IntRange(43, 128);
        Iterator<Integer> it = iterator.iterator();
        while (it.hasNext()) {
            it.next();
            Character randomAllowedChar = allowedChars.get(secureRandom.nextInt(allowedChars.size()));
            Objects.requireNonNull(randomAllowedChar);
            sbChars.add(randomAllowedChar);
        }
        return CollectionsKt.joinToString(sbChars, "", "", "", -1, "...", null);
    }

    public static String sha256Base64(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // ISO-8859-1 maps each char to one byte, and characters above U+00FF become '?'. The
            // generated alphabet is ASCII only, so it passes through unchanged.
            byte[] bytes = str.getBytes(Charset.forName("ISO_8859_1"));
            md.update(bytes);
            byte[] digest = md.digest();
            // The 32-byte digest gives 43 characters, with '-' and '_' in place of '+' and '/',
            // and no '=' or line break.
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets the caller write
        // throw, and the cast to T is erased, so the original exception passes through unchanged.
        throw (T) thrown;
    }
}
