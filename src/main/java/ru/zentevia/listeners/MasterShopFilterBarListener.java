/*
 * Slides a filter bar out of view and back as the user drags the RecyclerView this listener is
 * attached to. Each touch event records the new Y coordinate. On a move, the event goes into a
 * VelocityTracker, and the bar's translationY shifts by the absolute vertical velocity, clamped to
 * the range 0 to the bar's height. Moves are skipped while the list sits exactly at its top or
 * bottom edge. onTouch always returns false, so the list still scrolls normally.
 */
package ru.zentevia.listeners;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MasterShopFilterBarListener implements View.OnTouchListener {
    protected View filterBar;
    float lastCoordY = 0;
    float currentCoordY = 0;
    float y_velocity;
    /**
     * One tracker serves every event this listener receives, so its movement history carries
     * across gestures.
     */
    private VelocityTracker velocity = VelocityTracker.obtain();

    public MasterShopFilterBarListener(View filterBar) {
        this.filterBar = filterBar;
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        if(filterBar!=null) {
            // The previous Y is kept before the new one is read, so direction compares consecutive
            // events; the very first event compares against 0.
            lastCoordY = currentCoordY;
            currentCoordY = event.getY();
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The listener must be attached to a RecyclerView; any other view type makes this
                // cast throw.
                RecyclerView listview = (RecyclerView) v;
                if (breakTouchEvent(listview)) return false;
                velocity.addMovement(event);
                // Units of 20 give velocity in pixels per 20 ms, so a drag of 0.5 px/ms moves the
                // bar 10 px on this event.
                velocity.computeCurrentVelocity(20);
                y_velocity = Math.abs(velocity.getYVelocity());
                // An upward or stationary finger pushes the bar down; e.g. translation 40, step
                // 30, height 60 gives 70 > 60, so it clamps at 60.
                if (lastCoordY >= currentCoordY) {
                    //когда надо уехать бар
                    if (filterBar.getTranslationY() + y_velocity > filterBar.getHeight()) {
                        filterBar.setTranslationY(filterBar.getHeight());
                    } else {
                        filterBar.setTranslationY(filterBar.getTranslationY() + y_velocity);
                    }
                }
                // A downward finger pulls the bar back; e.g. translation 20, step 30 gives -10 <
                // 0, so it clamps at 0.
                if (lastCoordY < currentCoordY) {
                    //когда возвращается на место
                    if (filterBar.getTranslationY() - y_velocity < 0) {
                        filterBar.setTranslationY(0);
                    } else {
                        filterBar.setTranslationY(filterBar.getTranslationY() - y_velocity);
                    }
                }
            }
        }
        return false;
    }

    private boolean breakTouchEvent(RecyclerView listview) {
        // The cast requires the list to use a LinearLayoutManager.
        int firstVisibleItem = ((LinearLayoutManager) listview.getLayoutManager()).findFirstVisibleItemPosition();
        int totalItem = ((LinearLayoutManager) listview.getLayoutManager()).getItemCount();
        int visibleItemCount = listview.getChildCount();
        // True when adapter position 0 is the first visible row and its top is flush with the
        // list's top.
        boolean firstInvisible = ((firstVisibleItem == 0) && (listview.getChildAt(0) != null) && (listview.getChildAt(0).getTop() == 0));
        // True when the last adapter item is the last child and its bottom is flush with the
        // list's bottom.
        boolean lastInvisible = ((firstVisibleItem + visibleItemCount) == totalItem) && (listview.getChildAt(visibleItemCount - 1).getBottom() == listview.getHeight());
        return firstInvisible || lastInvisible;
    }
}
