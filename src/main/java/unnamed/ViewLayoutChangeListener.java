/*
 * Layout-change listener that acts only when a view's bounds differ from its previous bounds, with
 * kind choosing the reaction. Kind 0 posts a DispatchRunnable for a CarouselLayoutManager, which
 * runs later on the view's thread rather than inside this callback. Any other kind completes a
 * SelectClauseRegistry with the view's visible rectangle in global coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    /**
     * Must be a CarouselLayoutManager for kind 0 and a SelectClauseRegistryImpl for any other
     * kind, or the cast in onLayoutChange throws.
     */
    public final Object target;

    public ViewLayoutChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Example: old and new bounds that are both (0, 0, 100, 50) do nothing, while a
                // new right of 120 triggers the reaction.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new DispatchRunnable(carouselLayoutManager, 3));
                    return;
                }
                return;
            default:
                SelectClauseRegistry selectClauseRegistry = (SelectClauseRegistryImpl) this.target;
                if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    selectClauseRegistry.completeWith(rect);
                    return;
                }
                return;
        }
    }
}
