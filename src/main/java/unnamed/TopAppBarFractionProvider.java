/*
 * Returns a float read from the holder's current Material3 TopAppBarState through b, or 0 when the
 * holder or the state is null. Both variants run the same code.
 */
package unnamed;

import androidx.compose.material3.TopAppBarState;

public final class TopAppBarFractionProvider implements FloatProvider {
   public final int variant;
   public final TopAppBarStateHolder stateHolder;

   public TopAppBarFractionProvider(TopAppBarStateHolder stateHolder, int variant) {
      this.variant = variant;
      this.stateHolder = stateHolder;
   }

   @Override
   public final float getValue() {
      int variant = this.variant;
      // Stays 0 when there is no holder or no state, so callers always get a number.
      float fraction = 0.0F;
      TopAppBarStateHolder stateHolder = this.stateHolder;
      switch (variant) {
         case 0:
            if (stateHolder != null) {
               // The state is read again on every call, so each call reflects the holder's current
               // state.
               TopAppBarState state = stateHolder.getState();
               if (state != null) {
                  fraction = state.b();
               }
            }
            return fraction;
         default:
            if (stateHolder != null) {
               TopAppBarState state = stateHolder.getState();
               if (state != null) {
                  fraction = state.b();
               }
            }
            return fraction;
      }
   }
}
