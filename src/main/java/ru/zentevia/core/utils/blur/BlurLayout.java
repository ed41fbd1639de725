// Stands in for the blur container BlurLayout (no source in the tree). Its only user is the binding of
// adult_content_blur_view, which takes it as a plain container of the blurred content; nothing in the app
// calls a member of it, so it is a FrameLayout.
package ru.zentevia.core.utils.blur;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
