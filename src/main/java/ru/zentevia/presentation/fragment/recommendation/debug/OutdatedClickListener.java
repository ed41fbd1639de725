/*
 * Handles a click on a row's outdated button. It looks up the WorkUIModel at the stored position
 * in the adapter's list and passes it to the host fragment's onOutdatedClicked.
 */
package ru.zentevia.presentation.fragment.recommendation.debug;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import ru.zentevia.presentation.fragment.recommendation.debug.model.WorkUIModel;

import unnamed.DebugRecommendationHost;

public final class OutdatedClickListener implements View.OnClickListener {
    public final DebugRecommendationAdapter adapter;
    public final int position;

    public OutdatedClickListener(DebugRecommendationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DebugRecommendationHost host = this.adapter.fragment;
        // get throws IndexOutOfBoundsException if the list has shrunk below the stored position
        // since the row was bound.
        WorkUIModel item = (WorkUIModel) this.adapter.items.get(this.position);
        // The host is cast to DebugRecommendationFragment, so any other DebugRecommendationHost
        // fails here with a ClassCastException.
        DebugRecommendationFragment fragment = (DebugRecommendationFragment) host;
        fragment.onOutdatedClicked(item);
    }
}
