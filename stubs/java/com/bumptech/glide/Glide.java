// Stand-in for Glide (com.bumptech.glide:glide, not served here): the entry point Glide.with(context).
// Loading is handed on to Coil 2 (served); see RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
