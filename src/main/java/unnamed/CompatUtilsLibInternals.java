// Moved out of CompatUtils.java unchanged: shutdownGlideExecutor, shutdownGtmExecutor, that nothing in the tree calls (Glide and GTM executor internals; Glide and play-services-tagmanager are not served); kept out of the build.
// The methods below are kept as text, exactly as they stood in CompatUtils.
package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.android.gms.internal.gtm.zzas;

final class CompatUtilsLibInternals {
}
/*
    public static void shutdownGlideExecutor(GlideExecutor executor) {
        // Shutdown is requested on the wrapper, but termination is polled on its delegate.
        ExecutorService service = executor.delegate;
        if (Build.VERSION.SDK_INT <= 23 || (Object) executor != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                executor.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Same shutdown sequence as shutdownAndAwaitTermination.
     */
    public static void shutdownGtmExecutor(zzas executor) {
        if (Build.VERSION.SDK_INT <= 23 || (Object) executor != ForkJoinPool.commonPool()) {
            boolean isTerminated = executor.isTerminated();
            if (!isTerminated) {
                executor.shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        isTerminated = executor.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
*/
