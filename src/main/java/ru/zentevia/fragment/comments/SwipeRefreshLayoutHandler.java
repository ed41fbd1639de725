/*
 * Wraps the bottom swipe-to-refresh layout of the comments screen. It looks the view up once,
 * colors its spinner orange and forwards each refresh gesture to SwipeToUpdateHandlerListener. The
 * callback interface lets the owner stop the spinner or hide the layout.
 */
package ru.zentevia.fragment.comments;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.ui.view.swiperefresh.SwipeRefreshLayoutBottom;

class SwipeRefreshLayoutHandler implements SwipeRefreshLayoutHandlerCallback {

    private SwipeRefreshLayoutBottom swipeRefreshLayout;
    private SwipeToUpdateHandlerListener listener;

    protected SwipeRefreshLayoutHandler(View view, SwipeToUpdateHandlerListener listener) {
        this.listener = listener;
        init(view);
    }

    private void init(View view) {
        // The given view must contain comments_frame_container as a SwipeRefreshLayoutBottom,
        // otherwise setup fails here.
        swipeRefreshLayout = view.findViewById(R.id.comments_frame_container);
        swipeRefreshLayout.setColorSchemeResources(R.color.orange_primary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutBottom.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefreshLayoutSwiped();
            }
        });
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void setVisibility(int visibility) {
        swipeRefreshLayout.setVisibility(visibility);
    }

    interface SwipeToUpdateHandlerListener {
        void onRefreshLayoutSwiped();
    }
}
