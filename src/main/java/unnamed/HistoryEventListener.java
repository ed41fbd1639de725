package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zentevia.presentation.fragment.works.SearchTabFragment;

/**
 * Bus handler of SearchTabFragment, written from its callers: kind 0 ("need_show_history")
 * reloads the saved queries, kind 1 ("need_remove_header") hides the history header.
 */
public final class HistoryEventListener implements Function0<Unit> {
    public final SearchTabFragment fragment;
    public final int kind;

    public HistoryEventListener(SearchTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (kind == 0) {
            fragment.loadSuggestions();
        } else {
            fragment.header.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
