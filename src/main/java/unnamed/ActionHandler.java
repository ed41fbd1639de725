package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zentevia.core.networking.entities.bonuses.BonusTabDataUIModel;
import ru.zentevia.core.networking.entities.bonuses.OperationHistoryItemDataUIModel;
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.operationHistory.OperationHistoryContentItemView;
import ru.zentevia.presentation.fragment.bonuses.view.OperationHistoryItemView;
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment;
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopFilterPanelHandler;
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopRequestController;

/**
 * Bus handler chosen by kind. 28: an "add_more" page of operation history (BonusTabDataUIModel)
 * is appended to the OperationHistoryContentItemView of the same tab. 12: adult content was
 * accepted (ADULT_CONTENT_ACCEPTED_BY_USER), so the MasterShopFragment reloads its works with the
 * current filters, as the works screens do.
 */
public final class ActionHandler implements ValueFunction {

    public final Object target;
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 12) {
            MasterShopFragment fragment = (MasterShopFragment) target;
            MasterShopFilterPanelHandler filterPanel = fragment.getFilterPanelHandler();
            MasterShopRequestController controller = fragment.getRequestController();
            // Nothing happens before the view has built the panel and the controller.
            if (filterPanel != null && controller != null) {
                controller.loadMasterShopItems(filterPanel.buildFilterBundle());
            }
            return Unit.INSTANCE;
        }
        if (kind == 28 && obj instanceof BonusTabDataUIModel) {
            OperationHistoryContentItemView view = (OperationHistoryContentItemView) target;
            BonusTabDataUIModel tab = (BonusTabDataUIModel) obj;
            // Pages of other tabs are left to their own views.
            if (!Objects.equals(tab.getSelectedTab(), view.tabName)) return Unit.INSTANCE;
            for (OperationHistoryItemDataUIModel item : tab.getContent()) {
                OperationHistoryItemView itemView = new OperationHistoryItemView(view.getContext());
                itemView.bindBlock(item);
                view.addView(itemView);
            }
            // contentHeight counts the items loaded; it is the offset of the next page.
            view.contentHeight += tab.getContent().size();
            if (tab.getShowMore() != null && tab.getShowMore().getText() != null) {
                view.addView(view.createItemView(tab.getShowMore(), view.tabName));
            }
            Function0 onHeightChanged = view.onHeightChanged;
            if (onHeightChanged != null) onHeightChanged.invoke();
        }
        return Unit.INSTANCE;
    }
}
