/*
 * Moves a filter bar off screen and back in step with vertical drags on the ListView this listener
 * is attached to. It also broadcasts the bar's resulting offset over RxBus after every processed
 * move. As with the RecyclerView variant, the bar's translationY shifts by the absolute tracked
 * velocity, measured per 20 ms, and is clamped between 0 and the bar's height. Moves are ignored
 * when the list is flush at its first or last item. Returning false leaves the touch to the list.
 */
package ru.zentevia.listeners;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ListView;

import ru.zentevia.common.rxBus.RxBus;

public class WorksFilterBarListener implements View.OnTouchListener {
    protected View filterBar;
    float lastCoordY = 0;
    float currentCoordY = 0;
    float y_velocity;
    private VelocityTracker velocity = VelocityTracker.obtain();

    public WorksFilterBarListener(View filterBar) {
        this.filterBar = filterBar;
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        if (filterBar != null) {
            lastCoordY = currentCoordY;
            currentCoordY = event.getY();
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The listener must be set on a ListView; any other view makes this cast throw.
                ListView listview = (ListView) v;
                if (breakTouchEvent(listview)) return false;
                velocity.addMovement(event);
                velocity.computeCurrentVelocity(20);
                y_velocity = Math.abs(velocity.getYVelocity());
                if (lastCoordY >= currentCoordY) {
                    //когда надо уехать бар
                    if (filterBar.getTranslationY() + y_velocity > filterBar.getHeight()) {
                        filterBar.setTranslationY(filterBar.getHeight());
                    } else {
                        filterBar.setTranslationY(filterBar.getTranslationY() + y_velocity);
                    }
                }
                if (lastCoordY < currentCoordY) {
                    //когда возвращается на место
                    if (filterBar.getTranslationY() - y_velocity < 0) {
                        filterBar.setTranslationY(0);
                    } else {
                        filterBar.setTranslationY(filterBar.getTranslationY() - y_velocity);
                    }
                }
                // This runs after every processed move, even when clamping left the translation
                // unchanged.
                notifyFilterBarPositionChanged();
            }
        }
        return false;
    }

    private void notifyFilterBarPositionChanged() {
        // The result runs from minus the height (bar fully shown) to 0 (bar fully hidden); e.g.
        // height 60 and translation 20 give -40.
        final float filterBarPosition = filterBar.getTranslationY() - filterBar.getHeight();
        // Subscribers listening on this key receive the offset as a Float.
        RxBus.INSTANCE.publish("filter_bar_state_changed_autobus_key", filterBarPosition);
    }


    private boolean breakTouchEvent(ListView listview) {
        int firstVisibleItem = listview.getFirstVisiblePosition();
        int totalItem = listview.getCount();
        int visibleItemCount = listview.getChildCount();
        boolean firstInvisible = ((firstVisibleItem == 0) && (listview.getChildAt(0) != null) && (listview.getChildAt(0).getTop() == 0));
        // The visibleItemCount > 0 check keeps getChildAt from receiving -1 when the list has no
        // children.
        boolean lastInvisible = (visibleItemCount > 0) && ((firstVisibleItem + visibleItemCount) == totalItem) && (listview.getChildAt(visibleItemCount - 1).getBottom() == listview.getHeight());
        return firstInvisible || lastInvisible;
    }
}
