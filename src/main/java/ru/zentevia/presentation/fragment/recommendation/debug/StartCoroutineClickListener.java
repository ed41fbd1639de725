/*
 * Starts the fragment's onViewCreated coroutine block on click. It launches in the fragment's
 * lifecycle scope with the IO dispatcher, so the work runs off the main thread and is cancelled
 * when that lifecycle is destroyed.
 */
package ru.zentevia.presentation.fragment.recommendation.debug;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

public final class StartCoroutineClickListener implements View.OnClickListener {
    public final DebugRecommendationFragment fragment;

    public StartCoroutineClickListener(DebugRecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DebugRecommendationFragment fragment = this.fragment;
        LifecycleCoroutineScopeImpl scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // Each click launches a separate coroutine; a second click starts another run even while
        // the first is still active.
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DebugRecommendationFragment$onViewCreated$2$1(fragment, null));
    }
}
