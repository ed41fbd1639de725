// Moved out of MultiTaskCallable.java unchanged: cases 0, 1 and the default branch of its switch (firebase remote-config storage, guava, lottie internals), that only library internals build (or nothing builds); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in MultiTaskCallable.call.
package unnamed;

import android.content.Context;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

final class MultiTaskCallableLibInternals {
}
/*
    // case 0
                case 0:
                    StringSupplier2 stringSupplier2 = (StringSupplier2) obj2;
                    Callable callable = (Callable) obj;
                    Thread thread = Thread.currentThread();
                    String name = thread.getName();
                    String str = (String) stringSupplier2.get();
                    // The old name is restored in finally only when this first call returned true, so
                    // it is restored even if the callable throws.
                    boolean renamed = Callables.a(str, thread);
                    try {
                        return callable.call();
                    } finally {
                        if (renamed) {
                            Callables.a(name, thread);
                        }
                    }

    // case 1
                case 1:
                    ConfigCacheClient configCacheClient = (ConfigCacheClient) obj2;
                    ConfigContainer configContainer = (ConfigContainer) obj;
                    HashMap map = ConfigCacheClient.d;
                    ConfigStorageClient configStorageClient = configCacheClient.b;
                    // Locking the storage client keeps concurrent writes to the same file from
                    // interleaving.
                    synchronized (configStorageClient) {
                        // Mode 0 (MODE_PRIVATE) replaces the file instead of appending to it.
                        FileOutputStream outputStream = configStorageClient.a.openFileOutput(configStorageClient.b, 0);
                        try {
                            // The content is written as the UTF-8 bytes of its string form.
                            outputStream.write(configContainer.a.toString().getBytes("UTF-8"));
                        } finally {
                            // The stream is closed even when the write throws.
                            outputStream.close();
                        }
                    }
                    return null;
    // default
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj2;
                String str2 = (String) obj;
                Object initTrigger = LottieAnimationView.q;
                // As with resource loading, the cache key is null unless m is set. For example,
                // "x.json" gets the key "asset_x.json".
                if (!lottieAnimationView.m) {
                    return LottieCompositionFactory.b(lottieAnimationView.getContext(), str2, null);
                }
                Context context = lottieAnimationView.getContext();
                HashMap map2 = LottieCompositionFactory.a;
                String cacheKey = "asset_" + str2;
                return LottieCompositionFactory.b(context, str2, cacheKey);
*/
