package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stands in for the Consumer3 type that MultiplexedCallback2, CallbackDispatcher2 and
 * DispatchingCallback implement with onRefresh(): the swipe-refresh listener, so it is one and adds
 * no members. (LoadListAction and DraftFragment$1 implement SwipeRefreshLayout.OnRefreshListener
 * directly.)
 */
public interface Consumer3 extends SwipeRefreshLayout.OnRefreshListener {
}
