// Stand-in for Glide's RequestManager (com.bumptech.glide:glide, not served here).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return as(Drawable.class).load(model);
    }

    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(context, resourceClass);
    }

    /** Releases what the target holds: it gets onLoadCleared with no placeholder. */
    public void clear(CustomTarget<?> target) {
        target.onLoadCleared(null);
    }
}
