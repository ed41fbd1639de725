// Stand-in for Glide's RequestBuilder (com.bumptech.glide:glide, not served here). Drawables are
// loaded by Coil 2 (served); GIFs asked for with as(GifDrawable.class) are decoded by the
// platform's ImageDecoder, since the served image loaders have no animated GIF decoder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import coil.Coil;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.size.Scale;
import kotlin.Unit;

public class RequestBuilder<TranscodeType> {
    private static final Executor GIF_DECODER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "glide-gif-decode");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private boolean fitCenter;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context, Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> fitCenter() {
        fitCenter = true;
        return this;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        // This replaces the options held so far, unlike Glide, whose apply merges the given
        // options into them; coilRequest then uses only their disk cache strategy.
        this.options = options;
        return this;
    }

    /** Loads into the view; a later load into the same view replaces this one (Coil does that). */
    public void into(ImageView view) {
        // This returns nothing, unlike Glide's into(ImageView), which returns the ViewTarget it
        // loads into.
        Coil.imageLoader(context).enqueue(coilRequest().target(view).build());
    }

    @SuppressWarnings("unchecked")
    public <Y extends CustomTarget<TranscodeType>> Y into(Y target) {
        if (transcodeClass == GifDrawable.class) {
            decodeGif((CustomTarget<GifDrawable>) target);
        } else {
            Coil.imageLoader(context).enqueue(coilRequest().target(
                    placeholder -> Unit.INSTANCE,
                    error -> {
                        target.onLoadFailed(error);
                        return Unit.INSTANCE;
                    },
                    result -> {
                        target.onResourceReady((TranscodeType) result, null);
                        return Unit.INSTANCE;
                    }).build());
        }
        return target;
    }

    private ImageRequest.Builder coilRequest() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(model);
        if (fitCenter) {
            builder.scale(Scale.FIT);
        }
        if (options.getDiskCacheStrategy() != null) {
            builder.diskCachePolicy(options.getDiskCacheStrategy().isCacheEnabled()
                    ? CachePolicy.ENABLED : CachePolicy.DISABLED);
        }
        return builder;
    }

    private void decodeGif(CustomTarget<GifDrawable> target) {
        Object source = model;
        GIF_DECODER.execute(() -> {
            GifDrawable gif = null;
            try {
                gif = new GifDrawable(ImageDecoder.decodeDrawable(gifSource(source)));
            } catch (Exception e) {
                // reported below as a failed load
            }
            GifDrawable result = gif;
            MAIN.post(() -> {
                if (result != null) {
                    target.onResourceReady(result, null);
                } else {
                    target.onLoadFailed(null);
                }
            });
        });
    }

    private ImageDecoder.Source gifSource(Object source) {
        if (source instanceof Integer) {
            return ImageDecoder.createSource(context.getResources(), (Integer) source);
        }
        if (source instanceof File) {
            return ImageDecoder.createSource((File) source);
        }
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(String.valueOf(source));
        return ImageDecoder.createSource(context.getContentResolver(), uri);
    }
}
