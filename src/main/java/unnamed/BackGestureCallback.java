/*
 * Receives the stages of a back gesture: its start, progress updates, cancellation and completion.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public interface BackGestureCallback {
   void onBackStarted(BackEventCompat event);

   void onBackProgressed(BackEventCompat event);

   void onBackCancelled();

   void onBackInvoked();
}
