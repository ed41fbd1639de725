/*
 * Takes MotionEvents either to process them or to decide, with a boolean result, whether to
 * intercept them. It can be switched on or off.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventHandler {
   void processEvent(MotionEvent event);

   boolean interceptEvent(MotionEvent event);

   void setEnabled(boolean enabled);
}
