// Stands in for the draggable grid DraggableGridView (its adapters stand beside it), written from its callers
// (PhotoGrid): a GridView whose items are reordered by long-pressing one and dragging it over another; the
// adapter moves the item, and the pre-drag, drag and drop listeners hear each step.
package ru.zentevia.presentation.view.draggableGrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import unnamed.DragHandler;
import unnamed.DropHandler;
import unnamed.ViewBinder;

/**
 * A long-press starts a drag through the item long-click listener, and from then on onTouchEvent
 * takes every event until the finger lifts or the gesture is cancelled.
 */
public class DraggableGridView extends GridView {

    /** Dragging is possible; PhotoGrid then keeps the parent from taking the touch. */
    public boolean dragEnabled = true;
    /**
     * Within this class it is only ever cleared, at the end of a drag.
     */
    public boolean parentInterceptDisabled;

    private ViewBinder onPreDragListener;
    private DropHandler onDropListener;
    private DragHandler onDragListener;
    /**
     * INVALID_POSITION means no drag is active. Otherwise it is the position the dragged item sits
     * at now, updated after each reorder.
     */
    private int draggedPosition = AdapterView.INVALID_POSITION;

    public DraggableGridView(Context context) {
        this(context, null);
    }

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returning true consumes the long-press, so no click follows it. Returning false leaves
        // the press to the grid when a drag is refused.
        setOnItemLongClickListener((parent, view, position, id) -> startDrag(view, position));
    }

    public void setOnPreDragListener(ViewBinder listener) {
        onPreDragListener = listener;
    }

    public void setOnDropListener(DropHandler listener) {
        onDropListener = listener;
    }

    public void setOnDragListener(DragHandler listener) {
        onDragListener = listener;
    }

    private DraggableGridInterface gridAdapter() {
        ListAdapter adapter = getAdapter();
        // Null for an adapter that does not implement DraggableGridInterface, which turns dragging
        // off.
        return adapter instanceof DraggableGridInterface ? (DraggableGridInterface) adapter : null;
    }

    private boolean startDrag(View view, int position) {
        DraggableGridInterface adapter = gridAdapter();
        // A drag is refused when dragging is off, the adapter cannot reorder, or this item is
        // locked in place.
        if (!dragEnabled || adapter == null || !adapter.canReorder(position)) {
            return false;
        }
        draggedPosition = position;
        if (onPreDragListener != null) {
            // The pre-drag listener gets the pressed view before it is dimmed.
            onPreDragListener.bind(view);
        }
        view.setAlpha(0.5f);
        // Stops ancestors such as a scrolling parent from taking the move events away during the
        // drag.
        requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (draggedPosition == AdapterView.INVALID_POSITION) {
            // With no drag in progress the grid scrolls and clicks as usual.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // INVALID_POSITION when the finger is over a gap or outside every item.
                int target = pointToPosition((int) event.getX(), (int) event.getY());
                DraggableGridInterface adapter = gridAdapter();
                if (target != AdapterView.INVALID_POSITION && target != draggedPosition
                        && adapter != null && adapter.canReorder(target)) {
                    // For example, dragging from position 2 over item 5 calls reorderItems(2, 5),
                    // and draggedPosition becomes 5. Hovering on 5 then changes nothing, and
                    // moving over 4 moves the item back one. The drag listener fires once per
                    // move, not once per event.
                    adapter.reorderItems(draggedPosition, target);
                    draggedPosition = target;
                    if (onDragListener != null) {
                        onDragListener.onDrag();
                    }
                }
                // Every event is consumed during a drag so the grid neither scrolls nor clicks
                // underneath it.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedPosition = AdapterView.INVALID_POSITION;
                // Every child is reset, not only the one dimmed, because after reorders the dimmed
                // child can be showing another item.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setAlpha(1f);
                }
                parentInterceptDisabled = false;
                requestDisallowInterceptTouchEvent(false);
                if (onDropListener != null) {
                    // Fires on cancel as well as on lift, even when the item never moved.
                    onDropListener.onDrop();
                }
                return true;
            default:
                return true;
        }
    }
}
