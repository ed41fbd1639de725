/*
 * Chooses one locale delegate by Android SDK level when the class loads and shares it as a static.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI23;
import androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI24;

public abstract class LocaleDelegateHolder {
   public static final LocaleProvider localeDelegate;

   static {
      LocaleProvider delegate;
      // SDK 24 and above get the API24 delegate, while a device on SDK 23 gets the API23 one.
      if (Build.VERSION.SDK_INT >= 24) {
         delegate = new AndroidLocaleDelegateAPI24();
      } else {
         delegate = new AndroidLocaleDelegateAPI23();
      }

      localeDelegate = delegate;
   }
}
