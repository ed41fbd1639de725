/*
 * Creates a new FilterHandler for the fragment each time it is invoked. The fragment and the
 * expanded and compact flags are passed straight through. The callback given to the handler is
 * built from the state holder, the panel handler and the same fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import ru.zentevia.presentation.fragment.filters.FilterHandler;
import ru.zentevia.presentation.fragment.works.handler.FilterPanelHandler;
import ru.zentevia.presentation.fragment.works.handler.FilterPanelHandler$filterHandler$2$1;

public final class FilterHandlerFactory implements Function0 {

    public final Fragment fragment;
    public final boolean expanded;
    public final boolean compact;
    public final BundleStateHandler stateHolder;
    public final FilterPanelHandler panelHandler;

    public FilterHandlerFactory(Fragment fragment, boolean expanded, boolean compact, BundleStateHandler stateHolder, FilterPanelHandler panelHandler) {
        this.fragment = fragment;
        this.expanded = expanded;
        this.compact = compact;
        this.stateHolder = stateHolder;
        this.panelHandler = panelHandler;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // The two false arguments are fixed here and cannot be set by callers.
        return new FilterHandler(fragment, this.expanded, false, new FilterPanelHandler$filterHandler$2$1(this.stateHolder, this.panelHandler, fragment), this.compact, false);
    }
}
