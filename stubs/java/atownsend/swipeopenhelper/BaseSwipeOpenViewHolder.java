// Stand-in for SwipeOpenItemTouchHelper's BaseSwipeOpenViewHolder
// (com.github.alex-townsend:SwipeOpenItemTouchHelper, not served here): a row whose swipe view
// slides aside to show the views hidden at its start or end edge.
package atownsend.swipeopenhelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSwipeOpenViewHolder extends RecyclerView.ViewHolder {

    public BaseSwipeOpenViewHolder(View itemView) {
        super(itemView);
    }

    /** The view that moves; the hidden views lie under it. */
    public abstract View getSwipeView();

    /** Width of the views hidden at the start edge; 0 when there are none. */
    public float getStartHiddenViewSize() {
        return 0f;
    }

    /** Width of the views hidden at the end edge; 0 when there are none. */
    public float getEndHiddenViewSize() {
        return 0f;
    }
}
