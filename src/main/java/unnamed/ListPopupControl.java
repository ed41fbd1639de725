/*
 * Abstracts a list popup that is configured with an adapter, background, hint and positioning
 * offsets and origin. It can also be queried for its showing state and current settings, and
 * dismissed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopupControl {

    void setAdapter(ListAdapter listAdapter);

    void setBackground(Drawable drawable);

    void setHorizontalOffset(int offset);

    void setHorizontalOrigin(int origin);

    void setHint(CharSequence charSequence);

    void setVerticalOffset(int offset);

    int getHorizontalOrigin();

    int getVerticalOffset();

    boolean isShowing();

    void add(int first, int second);

    Drawable getBackground();

    CharSequence getHint();

    void dismiss();
}
