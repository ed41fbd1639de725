/*
 * Runs a one-time pass over the item views of a fragment's two RecyclerViews just before drawing.
 * For each list, lower first and then upper, it asks the layout manager for the view at each
 * position. Where that view is a LinearLayout, it calls call() on every direct child that is a
 * VoidCallback. The fragment view's loaded flag, set at the end, makes later pre-draw calls do
 * nothing while the listener stays registered.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import ru.zentevia.presentation.fragment.uplist.view.UplistFragmentView;

public final class UplistPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Owns both lists and the loaded flag that this listener reads and sets.
     */
    public final UplistFragmentView fragmentView;

    public UplistPreDrawListener(UplistFragmentView uplistFragmentView) {
        this.fragmentView = uplistFragmentView;
    }

    @Override
    public final boolean onPreDraw() {
        UplistFragmentView uplistFragmentView = this.fragmentView;
        int upperIndex = 0;
        // Notifies the item views of both lists once, on the first draw.
        if (!uplistFragmentView.loaded) {
            RecyclerView recyclerView = uplistFragmentView.upperRecyclerView;
            RecyclerView recyclerView2 = uplistFragmentView.lowerRecyclerView;
            // A list without a layout manager counts as empty and yields no views.
            RecyclerView.LayoutManager lowerLayoutManager = recyclerView2.getLayoutManager();
            int lowerCount;
            if (lowerLayoutManager != null) {
                lowerCount = lowerLayoutManager.getItemCount();
            } else {
                lowerCount = 0;
            }
            if (lowerCount >= 0) {
                int lowerIndex = 0;
                while (true) {
                    RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                    View view;
                    if (layoutManager != null) {
                        // findViewByPosition returns null for positions that are not currently
                        // laid out, so only items present in the layout are notified.
                        view = layoutManager.findViewByPosition(lowerIndex);
                    } else {
                        view = null;
                    }
                    if (view != null && (view instanceof LinearLayout)) {
                        // Only direct children are visited; VoidCallback views nested deeper
                        // inside an item are not called.
                        Iterator<View> children = ViewGroupKt.getChildren((ViewGroup) view).iterator();
                        while (true) {
                            if (!children.hasNext()) {
                                break;
                            }
                            View next = children.next();
                            if (next instanceof VoidCallback) {
                                ((VoidCallback) next).call();
                            }
                        }
                    }
                    if (lowerIndex == lowerCount) {
                        break;
                    }
                    lowerIndex++;
                }
            }
            // The upper list is walked the same way, after the lower one.
            RecyclerView.LayoutManager upperLayoutManager = recyclerView.getLayoutManager();
            int upperCount;
            if (upperLayoutManager != null) {
                upperCount = upperLayoutManager.getItemCount();
            } else {
                upperCount = 0;
            }
            if (upperCount >= 0) {
                while (true) {
                    RecyclerView.LayoutManager layoutManager4 = recyclerView.getLayoutManager();
                    View view2;
                    if (layoutManager4 != null) {
                        view2 = layoutManager4.findViewByPosition(upperIndex);
                    } else {
                        view2 = null;
                    }
                    if (view2 != null && (view2 instanceof LinearLayout)) {
                        Iterator<View> children2 = ViewGroupKt.getChildren((ViewGroup) view2).iterator();
                        while (true) {
                            if (!children2.hasNext()) {
                                break;
                            }
                            View next2 = children2.next();
                            if (next2 instanceof VoidCallback) {
                                ((VoidCallback) next2).call();
                            }
                        }
                    }
                    if (upperIndex == upperCount) {
                        break;
                    }
                    upperIndex++;
                }
            }
            // Setting this only after both walks makes every later pre-draw skip the pass until
            // the flag is cleared.
            uplistFragmentView.loaded = true;
        }
        // Returning true lets the current frame draw as normal.
        return true;
    }
}
