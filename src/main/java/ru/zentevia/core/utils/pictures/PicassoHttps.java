package ru.zentevia.core.utils.pictures;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Entry point the screens load pictures through: PicassoHttps.with(context).load(url)...
 */
public class PicassoHttps {

    /**
     * The shared Picasso instance; Picasso.get() needs no context of its own.
     */
    public static Picasso with(Context context) {
        return Picasso.get();
    }
}
