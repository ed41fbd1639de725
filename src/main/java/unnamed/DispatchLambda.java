/*
 * Runs one of several two-argument callbacks that apply a server response to a screen object. The
 * mode chooses both the callback and how the stored payload is cast. Mode 2 pushes found works
 * into a route screen's adapter, while the default mode loads a work being edited into a
 * work-creation handler and opens its rubric editor. arg1 carries the response data and arg2 a
 * ResponseType, and useAltText passes a yes/no choice through to the step that needs it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import ru.zentevia.common.model.itemEntity.EntityFindItemsData;
import ru.zentevia.common.model.itemEntity.EntityWork;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType;
import ru.zentevia.core.networking.entities.workforedit.EntityCurrency;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditData;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.presentation.fragment.route.presenter.RoutePresenter;
import ru.zentevia.presentation.fragment.route.view.RouteView;
import ru.zentevia.presentation.fragment.shop.edit.WorkCreatingHandler;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;

import server.ResponseType;

public final class DispatchLambda implements Function2 {

    /**
     * In mode 2 it empties the adapter before refilling it; in the default mode it is handed to
     * openRubricEdit.
     */
    public final boolean useAltText;
    /**
     * Target object, cast per mode: RoutePresenter in mode 2 and WorkCreatingHandler by default. A
     * payload of the wrong type throws ClassCastException when invoke runs.
     */
    public final Object payload;

    public final int mode;

    /**
     * Builds a mode-0 instance that holds the selection manager as its payload.
     */
    public DispatchLambda(TextFieldSelectionManager selectionManager, boolean useAltText, int modeField) {
        this.mode = 0;
        this.payload = selectionManager;
        this.useAltText = useAltText;
    }

    public DispatchLambda(int modeField, boolean useAltText, Object modelObj) {
        this.mode = modeField;
        this.payload = modelObj;
        this.useAltText = useAltText;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            // Cases 0 and 1 moved to DispatchLambdaLibInternals.

            case 2: {
                RoutePresenter presenter = (RoutePresenter) this.payload;
                // arg1 must be EntityFindItemsData. The getClass call below throws
                // NullPointerException on null before any adapter or view state changes.
                EntityWork itemsData = (EntityFindItemsData) arg1;
                ResponseType type = (ResponseType) arg2;

                itemsData.getClass();

                RouteView view = presenter.view;

                WorksAdapter adapter = view.worksAdapter;
                if (this.useAltText) {
                    adapter.getClass();
                    adapter.submitList(null);
                }

                List<EntityWorkInfo> works = itemsData.getEntityWorkData().getWorkInfoList();
                works.getClass();

                // Only after the items are set does it turn loading off and set canLoadMore back
                // to true.
                adapter.setItems(works);
                adapter.setLoading(false);
                view.canLoadMore = true;

                return Unit.INSTANCE;
            }

            default: {
                WorkCreatingHandler handler = (WorkCreatingHandler) this.payload;
                EntityWorkForEditData workData = (EntityWorkForEditData) arg1;
                ResponseType responseType = (ResponseType) arg2;

                int workId = WorkCreatingHandler.defaultCode;

                workData.getClass();

                EntityWorkForEdit workForEdit = workData.getWorkForEdit();
                EntityCurrency currency = workForEdit.getEntityCurrency();
                handler.setCurrencyPostfix(currency.getCh());
                // Fractional is true only when the currency's fractional value is exactly 1; 0, 2
                // or any other value gives false.
                handler.setFractional(currency.getFractional() == 1);
                handler.setWorkForEdit(workData.getWorkForEdit());

                EntityWorkForEdit result = workData.getWorkForEdit();
                result.getHaveTpl();
                result.isOldShipping();

                // The progress dialog closes only once currency postfix, fractional flag and work
                // are stored on the handler. Then the rubric editor opens with a new empty
                // section.
                handler.dismissProgressDialog();
                handler.openRubricEdit(new EntityWorkForEditSection(), this.useAltText);

                return Unit.INSTANCE;
            }
        }
    }
}
