/*
 * Hands out Picasso's process-wide instance from Picasso.get(); both overloads return that same
 * instance, so neither the context nor the boolean flag changes the result.
 */
package ru.zentevia.pictures;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class PicassoHttps {

    private static Picasso sBetaPicasso = null;

    private PicassoHttps() {
    }

    public static Picasso with(Context context) {
        return Picasso.get();
    }

    public static Picasso with(Context context, boolean allowSendingErrorToFacebook) {
        if (allowSendingErrorToFacebook) {
            return with(context);
        } else {
            return Picasso.get();
        }
    }

}
