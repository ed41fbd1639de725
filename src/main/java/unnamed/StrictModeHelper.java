/*
 * Turns on `permitUnsafeIntentLaunch` on a StrictMode VM policy builder and returns the builder.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModeHelper {

  public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder
      builder) {
    return builder.permitUnsafeIntentLaunch();
  }
}
