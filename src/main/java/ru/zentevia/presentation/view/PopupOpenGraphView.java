/*
 * A white, clickable panel that slides up into view when Open Graph data for a link has loaded,
 * and slides back down when the request fails or hide is called. init inflates the layout and
 * registers this view as the callback of a new OpenGraphHolder. onOpenGraphLoaded fills in the
 * title and description. Both it and hide animate the vertical position over 250 ms, keep the
 * shown flag in step and report the new state to the listener. The first onSizeChanged call parks
 * the panel at its hidden position, which is where each slide up starts from.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.opengraph.OpenGraph;

import ru.zentevia.R;

import unnamed.AppUiUtils;
import unnamed.ChatFragmentCallback;
import unnamed.ClickDispatcher;
import unnamed.OnShownStateChangedListener;
import unnamed.OpenGraphListener;

public class PopupOpenGraphView extends RelativeLayout implements OpenGraphListener {

    public static final int DEFAULT_STATE = 0;

    public TextView titleView;
    public TextView descriptionView;

    public OpenGraphHolder holder;
    public OnShownStateChangedListener listener;

    public boolean shown;

    public boolean positionSet;

    public PopupOpenGraphView(Context context) {
        super(context);
        init(context);
    }

    public PopupOpenGraphView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PopupOpenGraphView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PopupOpenGraphView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public final void init(Context ctx) {
        setBackgroundColor(Color.WHITE);
        setClickable(true);

        int padding = AppUiUtils.dpToPx(ctx, 8.0f);
        setPadding(0, padding, 0, padding);

        View rootView = LayoutInflater
                .from(ctx)
                .inflate(R.layout.popup_open_graph, this, true);

        rootView.findViewById(R.id.root_view_dialog_Open_graph).setOnClickListener(new ClickDispatcher(this, 5));


        titleView = rootView.findViewById(R.id.tv_dialog_open_graph_title);
        descriptionView = rootView.findViewById(R.id.tv_dialog_open_graph_description);
        // On the first call from a constructor, holder is still null. If init runs again, the
        // previous holder's callback is cleared before a new holder replaces it.
        if (holder != null) {
            holder.callback = null;
        }
        holder = new OpenGraphHolder();
        holder.callback = this;
    }

    public void setOnShownStateChangedListener(@Nullable OnShownStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public final void onOpenGraphLoaded(@NonNull OpenGraph openGraph, @NonNull String title, @NonNull String description) {
        titleView.setText(title);
        descriptionView.setText(description);
        // The text is updated on every load. The slide and the listener call happen only on the
        // change from hidden to shown, so repeated loads while visible don't restart the
        // animation.
        if (!shown) {
            // Cancelling first stops a slide still running from hide, so the new slide starts from
            // the current y.
            ViewPropertyAnimator animator = animate();
            if (animator != null) {
                animator.cancel();
            }
            animate()
                    .setDuration(DEFAULT_VALUE)
                    .y(0);
            shown = true;
            // At runtime the listener must be a ChatFragmentCallback, or this cast throws
            // ClassCastException. A null listener is skipped.
            if (listener != null) {
                ((ChatFragmentCallback) listener).updatePanelVisibility(true);
            }
        }
    }

    public final void hide() {
        if (shown) {
            ViewPropertyAnimator animator = animate();
            if (animator != null) {
                animator.cancel();
            }
            // The target y is the current height. For example, a 120 px panel ends at y = 120, the
            // same position onSizeChanged parks it at.
            animate()
                    .setDuration(DEFAULT_VALUE)
                    .y(getHeight());
            shown = false;
            if (listener != null) {
                ((ChatFragmentCallback) listener).updatePanelVisibility(false);
            }
        }
    }

    /**
     * Reports the slide state instead of View's visibility-based check, so a panel that is visible
     * but parked counts as not shown.
     */
    @Override
    public final boolean isShown() {
        return shown;
    }

    @Nullable
    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public final void onRestoreInstanceState(@Nullable Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Only the first size change parks the panel at y = h. Later resizes leave y alone; hide
        // reads getHeight() at call time instead.
        if (!positionSet) {
            setY(h);
            positionSet = true;
        }
    }


    private static final long DEFAULT_VALUE = 250;


    /**
     * A failed request slides the panel out through hide, which does nothing if the panel is
     * already hidden.
     */
    @Override
    public final void onRequestFailed() {
        hide();
    }
}
