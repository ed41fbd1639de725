/*
 * Shuts down executor services and blocks until they finish. There are separate copies for Guava's
 * listening and forwarding executor types, for plain ExecutorService and for ThreadPoolExecutor.
 * Every copy follows the same sequence: request shutdown, wait in one-day rounds, escalate to
 * shutdownNow on an interrupt, then restore the thread's interrupt flag. The class also wraps the
 * constructors for LocaleList, LocaleSpan and the decorated media notification style.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ForwardingExecutorService;
import com.google.common.util.concurrent.ForwardingListeningExecutorService;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class CompatUtils {

    /**
     * Returns at once when the service is already terminated; otherwise it does not return until
     * the service has terminated, however long that takes.
     */
    public static void shutdownListeningService(AbstractListeningExecutorService service) {
        // Above SDK 23 the shared ForkJoinPool common pool is skipped entirely, so it never
        // receives a shutdown request there; on SDK 23 and below every service goes through. The
        // pool is compared by reference.
        if (Build.VERSION.SDK_INT <= 23 || (Object) service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                // awaitTermination returns false after a day without termination, so the loop just
                // waits another day; only a true result ends it.
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt triggers shutdownNow to cancel running tasks;
                        // later interrupts are swallowed and the wait continues.
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The catch consumed the interrupt, so it is re-asserted here for the caller to
                // see once termination is reached.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void shutdownForwardingService(ForwardingExecutorService service) {
        if (Build.VERSION.SDK_INT <= 23 || (Object) service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            service.shutdownNow();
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

    public static void shutdownForwardingListeningService(ForwardingListeningExecutorService service) {
        if (Build.VERSION.SDK_INT <= 23 || (Object) service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            service.shutdownNow();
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
     * Delegates unchanged to shutdownAndAwaitTermination.
     */
    public static void shutdownAndAwait(ExecutorService service) {
        shutdownAndAwaitTermination(service);
    }

    public static void shutdownAndAwaitTermination(ExecutorService service) {
        if (Build.VERSION.SDK_INT <= 23 || service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            service.shutdownNow();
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

    public static void shutdownThreadPool(ExecutorService service) {
        if (Build.VERSION.SDK_INT <= 23 || service != ForkJoinPool.commonPool()) {
            // Callers must pass a ThreadPoolExecutor; any other ExecutorService that reaches this
            // line fails the cast with ClassCastException.
            ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) service;
            boolean terminated = threadPoolExecutor.isTerminated();
            if (!terminated) {
                threadPoolExecutor.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = threadPoolExecutor.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            threadPoolExecutor.shutdownNow();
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
     * Passes the array straight to the LocaleList constructor, keeping its order.
     */
    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList locale) {
        return new LocaleSpan(locale);
    }

    /**
     * Builds a new style object on each call.
     */
    public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static void doNothing() {}
}
