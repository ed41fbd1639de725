/*
 * Launches a coroutine on the IO scheduler, within the fragment's lifecycle scope, whenever the
 * watched view is scrolled vertically past 2500 px.
 */
package ru.zentevia.presentation.fragment.workpage;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class WorkPageScrollListener implements View.OnScrollChangeListener {

    public final WorkPageFragment fragment;

    public WorkPageScrollListener(WorkPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WorkPageFragment.Companion companion = WorkPageFragment.Companion;
        // Nothing limits repeats. Scroll events at 2450, 2550 and 2600 launch two coroutines, one
        // for each event above 2500.
        if (scrollY > 2500) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), DefaultIoScheduler.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WorkPageFragment$setListeners$1$1(fragment, null));
        }
    }
}
