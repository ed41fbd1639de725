package ru.zentevia.presentation.fragment.debug;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.f;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import unnamed.Consumer3;

/**
 * Each call to run launches a separate coroutine, so two quick calls start two loads.
 */
public final class LoadListAction implements Consumer3 {

    public final DebugFragment$onCreateView$debugListHandler$1 listHandler;

    public LoadListAction(DebugFragment$onCreateView$debugListHandler$1 listHandler) {
        this.listHandler = listHandler;
    }

    @Override
    public final void run() {
        // Reloads the request list on the IO dispatcher.
        DebugListHandler handler = this.listHandler;
        // The work is tied to the lifecycle owner's scope and ends with that lifecycle.
        LifecycleCoroutineScopeImpl scope = f.a(handler.lifecycleOwner);
        kotlinx.coroutines.a.v(scope, DefaultIoScheduler.c, null,
                new DebugListHandler$loadAndSetList$1(handler, null), 2);
    }
}
