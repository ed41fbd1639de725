package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the start and end offsets of a child within its parent.
 */
public interface ViewOffsetCalculator {
   float getOffsetStart(ViewGroup parent, View child);

   float getOffsetEnd(ViewGroup parent, View child);
}
