/*
 * Lazily builds image caches for a loader builder, choosing by mode. Mode 0 creates an in-memory
 * cache whose strong part is sized from the device memory class and is backed by a weak part. Any
 * other mode returns one disk cache shared across the process, created on first use inside the app
 * cache directory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.disk.RealDiskCache;
import coil.memory.EmptyStrongMemoryCache;
import coil.memory.EmptyWeakMemoryCache;
import coil.memory.MemoryCache;
import coil.memory.RealMemoryCache;
import coil.memory.RealStrongMemoryCache;
import coil.memory.RealWeakMemoryCache;
import coil.util.SingletonDiskCache;

import java.io.File;

import kotlin.io.FilesKt;

import okio.Path;

public final class ImageCacheFactory implements Function0 {
    public final int mode;
    public final ImageLoader.Builder builder;

    public ImageCacheFactory(ImageLoader.Builder imageLoader$Builder, int i) {
        this.mode = i;
        this.builder = imageLoader$Builder;
    }

    @Override
    public final Object invoke() {
        StrongCache strongCache;
        switch (this.mode) {
            case 0:
                MemoryCache.Builder memoryCache$Builder = new MemoryCache.Builder(this.builder.a);
                // The weak part is built first because both the strong cache and the returned
                // RealMemoryCache take it.
                WeakCache weakCache = memoryCache$Builder.d ? new RealWeakMemoryCache() : new EmptyWeakMemoryCache();
                if (memoryCache$Builder.c) {
                    int i = 0;
                    // A non-positive b leaves the size at zero, which yields an empty strong cache
                    // below.
                    double d = memoryCache$Builder.b;
                    if (d > 0.0d) {
                        Context context = memoryCache$Builder.a;
                        Bitmap.Config[] configArr = ImageUtils.allowedConfigs;
                        try {
                            Object systemService = context.getSystemService(ActivityManager.class);
                            systemService.getClass();
                            ActivityManager activityManager = (ActivityManager) systemService;
                            // large heap apps get the larger memory class
                            if ((context.getApplicationInfo().flags & 1048576) != 0) {
                                i = activityManager.getLargeMemoryClass();
                            } else {
                                i = activityManager.getMemoryClass();
                            }
                        } catch (Exception unused) {
                            i = 256;
                        }
                        // The size in bytes is the fraction times the class in megabytes times
                        // 1048576; for example, b of 0.25 with class 256 gives 67108864 bytes. The
                        // cast to int caps any result above Integer.MAX_VALUE at that value.
                        i = (int) (d * ((double) i) * ((double) 1048576));
                    }
                    strongCache = i > 0 ? new RealStrongMemoryCache(i, weakCache) : new EmptyStrongMemoryCache(weakCache);
                } else {
                    strongCache = new EmptyStrongMemoryCache(weakCache);
                }
                return new RealMemoryCache(strongCache, weakCache);
            default:
                SingletonDiskCache singletonDiskCache = SingletonDiskCache.a;
                Context context2 = this.builder.a;
                RealDiskCache realDiskCache;
                // The lock on SingletonDiskCache.a makes concurrent first calls build the cache
                // once; later calls return the instance stored in SingletonDiskCache.b.
                synchronized (singletonDiskCache) {
                    realDiskCache = SingletonDiskCache.b;
                    if (realDiskCache == null) {
                        DiskCache.Builder diskCache$Builder = new DiskCache.Builder();
                        Bitmap.Config[] configArr2 = ImageUtils.allowedConfigs;
                        File cacheDir = context2.getCacheDir();
                        if (cacheDir != null) {
                            // mkdirs creates the directory and any missing parents; an existing
                            // directory is left as is.
                            cacheDir.mkdirs();
                            diskCache$Builder.a = Path.Companion.b(Path.b, FilesKt.d(cacheDir, "image_cache"));
                            realDiskCache = diskCache$Builder.a();
                            SingletonDiskCache.b = realDiskCache;
                        } else {
                            // Without a cache directory no disk cache can be placed, so the call
                            // fails instead of returning null.
                            throw new IllegalStateException("cacheDir == null");
                        }
                    }
                }
                return realDiskCache;
        }
    }
}
