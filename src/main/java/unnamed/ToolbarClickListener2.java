/*
 * Click listener for toolbar actions. The index given at construction chooses between two
 * behaviors, and the ToolbarContent value decides whether anything happens. Index 0 opens the
 * collage search screen from the main search entry and reports a metrics event. Any other index
 * pops the back stack after a search and, for the two search-bar layouts, swaps the toolbar for an
 * expanded, focused SearchView, taking the views and the activity from the ToolbarHandler it
 * holds.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import ru.zentevia.MainActivity;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.drawer.ToolbarHandler;
import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment;

public final class ToolbarClickListener2 implements View.OnClickListener {
    public final int index;
    public final ToolbarContent content;
    public final ToolbarHandler handler;

    public ToolbarClickListener2(ToolbarContent toolbarContent, ToolbarHandler toolbarHandler, int i) {
        this.index = i;
        this.content = toolbarContent;
        this.handler = toolbarHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ToolbarHandler this$0 = this.handler;
        ToolbarContent this_additionalSetup = this.content;
        switch (i) {
            case 0:
                int i2 = ToolbarHandler.FLAGS;
                // Only the main search entry reacts here, so for any other content a click with
                // index 0 does nothing.
                if (this_additionalSetup == ToolbarContent.SEARCH_POINT_OF_ENTRY_MAIN) {
                    ((MainActivity) this$0.activity).addFragment(new CollageSearchFragment());
                    // The event id comes from MAIN_SEARCH_CLICK and is reported only after the
                    // search fragment has been added.
                    AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                    appMetricaEvent.setEvent(AppmetricaEventType.MAIN_SEARCH_CLICK.getId());
                    AppMetricaReporter.reportEvent(appMetricaEvent);
                    return;
                }
                return;
            default:
                int i3 = ToolbarHandler.FLAGS;
                // AFTER_SEARCH_BAR and the two search-bar values are checked separately, so a
                // content value that matches none of them leaves the click without any effect.
                if (this_additionalSetup == ToolbarContent.AFTER_SEARCH_BAR) {
                    this$0.activity.getSupportFragmentManager().popBackStack();
                }
                // Swaps the toolbar and filter button for the open search view.
                // setIconified(false) expands the search view. Each view can be
                // null, so each call is guarded on its own.
                if (this_additionalSetup == ToolbarContent.WIDGET_SEARCH_BAR || this_additionalSetup == ToolbarContent.SEARCH_AND_FILTERS_BAR) {
                    SearchView searchView = this$0.searchView;
                    View view2 = this$0.toolbar;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    View view3 = this$0.filterButton;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    if (searchView != null) {
                        searchView.setVisibility(View.VISIBLE);
                    }
                    if (searchView != null) {
                        searchView.requestFocus();
                    }
                    if (searchView != null) {
                        searchView.setFocusable(true);
                    }
                    if (searchView != null) {
                        searchView.setIconified(false);
                    }
                    // The leading button is shown together with the opened search view.
                    View view4 = this$0.leadingButton;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
