package ru.zentevia.presentation.fragment.debug;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * Each call to run launches a separate coroutine, so two quick calls start two loads.
 */
public final class LoadListAction implements OnRefreshListener {

    public final DebugFragment$onCreateView$debugListHandler$1 listHandler;

    public LoadListAction(DebugFragment$onCreateView$debugListHandler$1 listHandler) {
        this.listHandler = listHandler;
    }

    @Override
    public final void onRefresh() {
        // Reloads the request list on the IO dispatcher.
        DebugListHandler handler = this.listHandler;
        // The work is tied to the lifecycle owner's scope and ends with that lifecycle.
        LifecycleCoroutineScopeImpl scope = LifecycleOwnerKt.getLifecycleScope(handler.lifecycleOwner);
        kotlinx.coroutines.BuildersKt.launch(scope, DefaultIoScheduler.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DebugListHandler$loadAndSetList$1(handler, null));
    }
}
