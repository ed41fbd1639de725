// Stand-in for Glide's CustomTarget (com.bumptech.glide:glide, not served here): the receiver of a
// loaded resource; RequestBuilder.into(target) hands the result (or the failure) to it.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget<T> {
    public abstract void onResourceReady(T resource, Transition<? super T> transition);

    public abstract void onLoadCleared(Drawable placeholder);

    public void onLoadFailed(Drawable errorDrawable) {
    }
}
