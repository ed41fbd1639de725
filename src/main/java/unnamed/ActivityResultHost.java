/*
 * Contract for an object that holds lifecycle callbacks under string keys, exposes its Activity,
 * and can start another activity for a result with a request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface ActivityResultHost {
   void addCallback(String key, LifecycleCallback callback);

   LifecycleCallback getCallback();

   Activity getLifecycleActivity();

   void startActivityForResult(Intent intent, int requestCode);
}
