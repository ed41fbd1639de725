// Stand-in for Glide (com.bumptech.glide:glide, not served here): the entry point Glide.with(context or fragment).
// Loading is handed on to Coil 2 (served); see RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.requireContext());
    }
}
