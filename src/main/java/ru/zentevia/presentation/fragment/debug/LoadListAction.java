package ru.zentevia.presentation.fragment.debug;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * Each call to run launches a separate coroutine, so two quick calls start two loads.
 */
public final class LoadListAction implements OnRefreshListener {

    public final DebugListHandler listHandler;

    public LoadListAction(DebugListHandler listHandler) {
        this.listHandler = listHandler;
    }

    @Override
    public final void onRefresh() {
        // Reloads the request list on the IO dispatcher.
        // The work is tied to the lifecycle owner's scope and ends with that lifecycle.
        this.listHandler.loadAndSetList();
    }
}
