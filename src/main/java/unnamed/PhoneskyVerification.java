/*
 * Holds one shared Play Core logger tagged PhoneskyVerificationUtils for static use.
 */
package unnamed;

import com.google.android.play.core.appupdate.internal.zzm;

public abstract class PhoneskyVerification {
   public static final zzm logger = new zzm("PhoneskyVerificationUtils");
}
