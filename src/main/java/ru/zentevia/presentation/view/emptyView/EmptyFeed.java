/*
 * RelativeLayout used as an empty-state view; its three constructors and both instance-state
 * overrides only pass through to RelativeLayout, so it saves and restores nothing of its own.
 */
package ru.zentevia.presentation.view.emptyView;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * EmptyView layout.
 */
public final class EmptyFeed extends RelativeLayout {
    public EmptyFeed(final Context context) {
        super(context);
    }

    public EmptyFeed(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyFeed(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }
}
