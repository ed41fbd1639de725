package ru.zentevia.core.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import java.util.Objects;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;

public abstract class CloudMessageHandler {
    public final Context context;
    public final Lazy statisticsLazy = KoinJavaComponent.inject(PushStatistics.class);
    /**
     * Handler runs on the constructing thread's looper, or on the main looper when that thread has
     * none.
     */
    public final Handler handler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());

    public CloudMessageHandler(Context context) {
        // A null context fails here with NullPointerException instead of at first use.
        this.context = Objects.requireNonNull(context);
    }

    /**
     * Преобразует данные пуша в {@link ArrayMap}.
     *
     * @param data данные пуша
     * @return данные в формате {@link ArrayMap}
     */
    public abstract ArrayMap parseData(Object data);

    /** Shows a received message: its payload is dispatched after a short delay, as FcmListenerService does. */
    public final void onMessageReceived(Object message) {
        handler.postDelayed(new PushMessageDispatcher(this, parseData(message)), 5000L);
    }
}
