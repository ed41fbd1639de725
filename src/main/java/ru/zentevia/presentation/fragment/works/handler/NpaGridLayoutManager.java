package ru.zentevia.presentation.fragment.works.handler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Behaves as a plain GridLayoutManager, except that it never supports predictive item animations.
 */
public final class NpaGridLayoutManager extends GridLayoutManager {
    @Override
    public boolean supportsPredictiveItemAnimations() { return false; }

    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
