/*
 * Holds one static zzi, built once at class load with a fixed string and reachable as logger.
 */
package unnamed;

import com.google.android.play.core.review.internal.zzi;

public abstract class VerificationLogHolder {
    public static final zzi logger = new zzi("PhoneskyVerificationUtils");
}
