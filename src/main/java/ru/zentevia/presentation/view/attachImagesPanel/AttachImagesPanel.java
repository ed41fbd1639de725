/*
 * Hosts a horizontal list of attached images that slides up from below its place in the layout. On
 * the first size change the panel is pushed down by its own height. show() animates it to 0, and
 * the adapter's delete handler animates it back down when the last image is removed. The shown
 * flag tracks which of these states the panel is in and guards both animations, and each change is
 * reported through onShownStateChangedListener. getItems, setItems and setItemsWithoutShowing all
 * work on the adapter's own list.
 */
package ru.zentevia.presentation.view.attachImagesPanel;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatFragmentCallback;
import unnamed.ImageViewInitializer;
import unnamed.OnItemDeletedListener;
import unnamed.PanelListenerHolder;

public class AttachImagesPanel extends FrameLayout {
    /**
     * shown tells whether the panel has slid in; positioned makes sure the starting offset is
     * applied only once.
     */
    public boolean shown, positioned;
    @SuppressWarnings("NotNullFieldNotInitialized")
    @NonNull
    public AttachImagesAdapter adapter;
    @Nullable
    public OnItemDeletedListener onItemDeletedListener;
    @Nullable
    public PanelListenerHolder onShownStateChangedListener;


    @Override
    public final boolean isShown() {
        return shown;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Start hidden, moved down by its own height from its place in the layout.
        if (!positioned) {
            // Runs only on the first size change; if that height is 0, the offset stays 0.
            setTranslationY(h);
            positioned = true;
        }
    }

    public final void show() {
        if (!shown) {
            // Stops a running hide animation so the two animations do not overlap.
            ViewPropertyAnimator animate2 = animate();
            if (animate2 != null) {
                animate2.cancel();
            }
            animate().setDuration(250).translationY(0);
            shown = true;
            PanelListenerHolder listener = onShownStateChangedListener;
            // The listener is cast to ChatFragmentCallback, so any other PanelListenerHolder
            // throws ClassCastException.
            if (listener != null) ((ChatFragmentCallback) listener).updatePanelVisibility(true);
        }
    }

    @NonNull
    public ArrayList<ImageViewInitializer> getItems() {
        return adapter.items;
    }

    public void setItems(@NonNull final List<ImageViewInitializer> items) {
        adapter.items.clear();

        // This is read after clear(), so it is always true and show() runs whenever the new list
        // is not empty.
        final boolean initialEmpty = adapter.items.isEmpty();

        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();

        if (initialEmpty && adapter.items.size() > 0) {
            // show() does nothing if the panel is already shown.
            show();
        }
    }

    /**
     * Replaces the contents but leaves shown and the translation as they are.
     */
    public void setItemsWithoutShowing(@NonNull final List<ImageViewInitializer> items) {
        adapter.items.clear();

        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemDeletedListener(@Nullable final OnItemDeletedListener callback) {
        onItemDeletedListener = callback;
    }

    public void setOnShownStateChangedListener(@Nullable final PanelListenerHolder listener) {
        onShownStateChangedListener = listener;
    }


    public AttachImagesPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public AttachImagesPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public AttachImagesPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AttachImagesPanel(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Each constructor calls this to build the list, give the adapter a new empty list, and
     * connect the delete callback and the drag-to-reorder helper.
     */
    public final void initViews(@NonNull final Context context) {
        setBackgroundColor(Color.WHITE);

        final RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        adapter = new AttachImagesAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter.panelCallback = new AttachImagesPanel$1(this);

        final ItemTouchHelper.SimpleCallback callback = new AttachImagesPanel$2(this, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);


        // The list fills the width and wraps its height, so the panel's height, and with it the
        // hidden offset, follows the row height.
        addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
