/*
 * Handles two toolbar buttons that share one ToolbarHandler: mode 0 resets the search field, any
 * other mode stands for the filters button and also reports an analytics event. Both post a fixed
 * string on the handler's busSession, so code listening there must match those exact strings.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.drawer.ToolbarHandler;

public final class ToolbarClickListener3 implements View.OnClickListener {
    public final int mode;
    public final ToolbarHandler handler;

    public ToolbarClickListener3(ToolbarHandler toolbarHandler, int i) {
        this.mode = i;
        this.handler = toolbarHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ToolbarHandler toolbarHandler = this.handler;
                SearchView searchView = toolbarHandler.searchView;
                // A null searchView skips only the text reset; the bus message below is posted
                // either way.
                if (searchView != null) {
                    searchView.setQuery("", true);
                }
                toolbarHandler.busSession.post("ON_CLEAR_BUTTON_CLICKED");
                return;
            default:
                ToolbarHandler toolbarHandler2 = this.handler;
                // The bus message goes out before the analytics event is built and reported.
                toolbarHandler2.busSession.post("ON_FILTERS_BUTTON_CLICKED");
                AppMetricaEvent event = new AppMetricaEvent();
                // The event name is read from the OPEN_FILTER enum entry instead of a literal.
                event.setEvent(AppmetricaEventType.OPEN_FILTER.getEventName());
                AppMetricaReporter.reportEvent(event);
                return;
        }
    }
}
