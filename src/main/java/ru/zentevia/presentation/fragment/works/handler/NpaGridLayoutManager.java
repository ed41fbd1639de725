package ru.zentevia.presentation.fragment.works.handler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Behaves as a plain GridLayoutManager, except that W0 always returns false.
 */
public final class NpaGridLayoutManager extends GridLayoutManager {
    @Override
    public boolean W0() { return false; }

    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
