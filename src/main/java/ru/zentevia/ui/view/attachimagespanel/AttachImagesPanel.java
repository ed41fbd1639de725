/*
 * A white horizontal strip holding a list of attached images. It slides into view when the list
 * gains its first item and slides out when the last one is closed or the panel is cleared. The
 * panel builds the RecyclerView and its AttachImagesAdapter in code, routes the adapter's close
 * callback to auto-hide and to the deletion listener, and lets items be reordered by long-press
 * dragging left or right. The shown state is tracked in mIsShown, so show() and hide() animate and
 * notify the state listener only when that state actually flips. The first size change parks the
 * panel one height below its spot as the starting point of the slide-in.
 */
package ru.zentevia.ui.view.attachimagespanel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zentevia.ui.view.mosaic.AttachedItem;
import ru.zentevia.core.utils.AnimationUtils;

public class AttachImagesPanel extends FrameLayout {

    public interface OnShownStateChangedListener {
        void onStateChanged(boolean isShown);
    }

    public interface OnItemDeletedListener {
        void onItemDeleted();
    }

    private AttachImagesAdapter mAdapter;
    /**
     * The slide state, set as soon as an animation starts; isShown() reports this value rather
     * than real View visibility.
     */
    private boolean mIsShown;
    /**
     * Set after the first onSizeChanged, so the starting offset is applied once.
     */
    private boolean mIsInited;
    private OnShownStateChangedListener mOnShownStateChangedListener;
    private OnItemDeletedListener mOnItemDeletedListener;

    public AttachImagesPanel(Context context) {
        super(context);
        init(context);
    }

    public AttachImagesPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttachImagesPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AttachImagesPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        setBackgroundColor(Color.WHITE);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mAdapter = new AttachImagesAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapter.setOnItemCloseClickListener(new AttachImagesAdapter.OnItemCloseClickListener() {
            @Override
            public void onClose() {
                // Runs after the adapter has already removed the item, so size 0 means the last
                // item was just closed.
                if (mAdapter.getItems().size() == 0) {
                    hide();
                }
                if (mOnItemDeletedListener != null) {
                    mOnItemDeletedListener.onItemDeleted();
                }
            }
        });

        // Left and right are drag directions; 0 means no swipe directions.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int parentPosition = viewHolder.getAdapterPosition();
                int childPosition = target.getAdapterPosition();

                // Moves the item by adjacent swaps. For example, going from 1 to 3 swaps (1,2) and
                // then (2,3), so the item lands at 3 and the two between shift back by one. A
                // single swap of 1 and 3 would instead exchange the two ends.
                if (parentPosition < childPosition)
                    for (int i = parentPosition; i < childPosition; i++)
                        Collections.swap(mAdapter.getItems(), i, i + 1);
                else {
                    for (int i = parentPosition; i > childPosition; i--)
                        Collections.swap(mAdapter.getItems(), i, i - 1);
                }
                // The list is already reordered before this notify, so the views and the data
                // agree.
                mAdapter.notifyItemMoved(parentPosition, childPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            // Swiping is off here and in the movement flags, so onSwiped above has nothing to do.
            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            // ItemTouchHelper consults this for each holder; it returns the same drag-only flags
            // as the constructor.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }
        };
        ItemTouchHelper touchHelper = new ItemTouchHelper(simpleCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        // WRAP_CONTENT height, so the panel is as tall as the image row.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size change moves the panel down by its own height from its place, the
        // start position for the first show(). Later resizes leave the position to the animations.
        if (!mIsInited) {
            setTranslationY(h);
            mIsInited = true;
        }
    }

    /**
     * Overrides View.isShown, so callers get the slide state instead of whether the view and its
     * ancestors are visible.
     */
    @Override
    public boolean isShown() {
        return mIsShown;
    }

    public void showIfNotEmpty() {
        if (!getItems().isEmpty()) {
            show();
        }
    }

    public void show() {
        if (!mIsShown) {
            // The flag is set right after the animation starts, so a second show() during the
            // slide does nothing.
            AnimationUtils.translateIn(this);
            mIsShown = true;
            if (mOnShownStateChangedListener != null) {
                mOnShownStateChangedListener.onStateChanged(true);
            }
        }
    }

    public void hide() {
        if (mIsShown) {
            AnimationUtils.translateOut(this);
            mIsShown = false;
            if (mOnShownStateChangedListener != null) {
                mOnShownStateChangedListener.onStateChanged(false);
            }
        }
    }

    public void addItem(AttachedItem item) {
        mAdapter.addItem(item);
        // A size of 1 after adding means the list was empty before, so the panel slides in only on
        // that transition. Adding a second item to a hidden panel leaves it hidden.
        if (mAdapter.getItems().size() == 1) {
            show();
        }
    }

    public void addItems(List<AttachedItem> items) {
        // Emptiness is sampled before adding; adding an empty list to an empty panel shows
        // nothing.
        boolean wasEmpty = mAdapter.getItems().isEmpty();
        mAdapter.addItems(items);
        if (wasEmpty && mAdapter.getItems().size() > 0) {
            show();
        }
    }

    /**
     * Replaces the content and refreshes the list but never touches the shown state or the
     * listeners, even when the new list is empty.
     */
    public void setItemsWithoutShowing(List<AttachedItem> items) {
        mAdapter.getItems().clear();
        mAdapter.addItems(items);
    }

    public void setItems(List<AttachedItem> items) {
        // Clearing first makes addItems see an empty list, so any non-empty input shows the panel.
        // An empty input leaves the current shown state as it is.
        mAdapter.getItems().clear();
        addItems(items);
    }

    public ArrayList<AttachedItem> getItems() {
        return mAdapter.getItems();
    }

    public void setOnItemDeletedListener(OnItemDeletedListener onItemDeletedListener) {
        this.mOnItemDeletedListener = onItemDeletedListener;
    }

    public void setOnShownStateChangedListener(OnShownStateChangedListener listener) {
        this.mOnShownStateChangedListener = listener;
    }

    /**
     * Unlike setItems with an empty list, this also hides the panel.
     */
    public void clear() {
        mAdapter.getItems().clear();
        mAdapter.notifyDataSetChanged();
        hide();
    }
}
