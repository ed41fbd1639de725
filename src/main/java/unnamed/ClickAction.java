package unnamed;

import android.view.View;
import android.widget.TextView;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.entities.bonuses.ShowMoreDataUIModel;
import ru.zentevia.presentation.fragment.bonuses.data.MoreHistoryParams;
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.operationHistory.OperationHistoryContentItemView;

/**
 * Click on a "show more" row of operation history: the row is removed and the next page of the
 * tab is asked for through the "show_more" bus event, starting after the items already shown.
 */
public final class ClickAction implements View.OnClickListener {

    public final OperationHistoryContentItemView view;
    public final String tabName;
    public final ShowMoreDataUIModel data;
    public final TextView item;

    public ClickAction(OperationHistoryContentItemView view, String tabName, ShowMoreDataUIModel data, TextView item) {
        this.view = view;
        this.tabName = tabName;
        this.data = data;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        view.removeView(item);
        String paginationType = data.getPaginationType() != null ? data.getPaginationType() : "";
        RxBus.postEvent(new MoreHistoryParams(tabName, paginationType, view.contentHeight), "show_more");
    }
}
