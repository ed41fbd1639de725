package unnamed;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.MainActivity;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.drawer.ToolbarHandler;
import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment;

/**
 * Written from its callers in ToolbarHandler (the tree does not hold this class). Indexes 0 and 1,
 * the search query and search entry views, open the search on the screen's last tab with its
 * query; 2 and 3, the leading button and the navigation arrow, go back through handleBack.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int index;
    public final ToolbarContent content;
    public final ToolbarHandler handler;
    public final ToolbarHost host;

    public ToolbarClickListener(ToolbarContent toolbarContent, ToolbarHandler toolbarHandler, ToolbarHost toolbarHost) {
        this(toolbarHandler, toolbarHost, toolbarContent, 0);
    }

    public ToolbarClickListener(ToolbarContent toolbarContent, ToolbarHost toolbarHost, ToolbarHandler toolbarHandler) {
        this(toolbarHandler, toolbarHost, toolbarContent, 1);
    }

    public ToolbarClickListener(ToolbarHandler toolbarHandler, ToolbarHost toolbarHost, ToolbarContent toolbarContent, int i) {
        this.index = i;
        this.content = toolbarContent;
        this.handler = toolbarHandler;
        this.host = toolbarHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.index >= 2) {
            this.handler.handleBack(this.host, this.content);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(CollageSearchFragment.SELECTED_VIEW_PAGER_TAB_KEY, this.host.getLastSearchTab().getId());
        bundle.putString(CollageSearchFragment.ON_USER_SEARCH_QUERY_KEY, this.host.getSubtitle());
        CollageSearchFragment fragment = new CollageSearchFragment();
        fragment.setArguments(bundle);
        ((MainActivity) this.handler.activity).addFragment(fragment);
    }
}
