/*
 * Lets a two-argument function act as Android's Layout.TextInclusionStrategy, and isSegmentInside
 * answers with the delegate's Boolean result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {
   public final DispatchingBinaryLambda delegate;

   public InclusionStrategyAdapter(DispatchingBinaryLambda delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isSegmentInside(RectF segmentBounds, RectF area) {
      DispatchingBinaryLambda delegate = this.delegate;
      AndroidLayoutApi34 layoutApi = AndroidLayoutApi34.INSTANCE;
      // The delegate must return a Boolean: a null result throws NullPointerException on unboxing,
      // and any other type throws ClassCastException.
      return ((Boolean)delegate.invoke(segmentBounds, area)).booleanValue();
   }
}
