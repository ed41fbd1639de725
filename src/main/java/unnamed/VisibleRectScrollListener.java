/*
 * On every scroll change, reports the view's current global visible rectangle to the callback.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class VisibleRectScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ComposedSource callback;
    public final View view;

    public VisibleRectScrollListener(ComposedSource composedSource, View view) {
        this.callback = composedSource;
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        // A new Rect for each event, so a rectangle the callback keeps is not overwritten later.
        Rect rect = new Rect();
        this.view.getGlobalVisibleRect(rect);
        this.callback.onVisibleRectChanged(rect);
    }
}
