package userx;

import java.util.Date;

/**
 * Stands in for the session-recording SDK's network-synced clock (not rebuilt: session recording
 * is plain here). It is never synced, so callers fall back to the device clock.
 */
public final class ClockProvider {

    public static boolean isAvailable() {
        return false;
    }

    public static Date getDate() {
        throw new IllegalStateException("clock not synced");
    }
}
