/*
 * Finds the bottom swipe-refresh layout in the container, sets its colour scheme from a single
 * resource, and calls refreshAction on each refresh gesture.
 */
package ru.zentevia.presentation.fragment.chat;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.presentation.view.swipeRefresh.SwipeRefreshLayoutBottom;

import unnamed.DispatchingCallback;
import kotlin.jvm.functions.Function0;

public final class SwipeRefreshLayoutHandler {
    public final Function0 refreshAction;
    public final SwipeRefreshLayoutBottom refreshLayout;

    public SwipeRefreshLayoutHandler(View container, Function0 refreshAction) {
        this.refreshAction = refreshAction;
        View findViewById = container.findViewById(R.id.swipeRefreshLayout);
        SwipeRefreshLayoutBottom swipeRefreshLayoutBottom = (SwipeRefreshLayoutBottom) findViewById;
        swipeRefreshLayoutBottom.setColorSchemeResources(2131100594);
        // The listener reads the field when a refresh fires, and the field is assigned before the
        // listener is registered.
        swipeRefreshLayoutBottom.setOnRefreshListener(() -> this.refreshAction.invoke());
        this.refreshLayout = swipeRefreshLayoutBottom;
    }
}
