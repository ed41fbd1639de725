package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Evaluated once when the class loads; combine it with other flags using bitwise OR.
 */
public abstract class PendingIntentFlags3 {

  /**
   * Флаг PendingIntent.FLAG_MUTABLE на Android 12 и выше, иначе 0.
   */
  public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
