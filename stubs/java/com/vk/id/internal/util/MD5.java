// Stands in for VK ID's internal MD5 helper, whose a() (the lazy digest factory) a decompiled lambda in
// unnamed/ComposeProviderLambda returns.
package com.vk.id.internal.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {
    /** A new MD5 MessageDigest. */
    public static MessageDigest a() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
