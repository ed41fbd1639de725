/*
 * Gives layout code access to the attached child views, each view's position and end edge, and the
 * total item count.
 */
package unnamed;

import android.view.View;

public interface LayoutChildAccessor {
    int getChildCount();

    int getItemCount();

    int getChildEnd(View view);

    int getViewPosition(View view);

    View getChildAt(int index);
}
