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
import ru.zentevia.core.compose_design_system.components.infoBlock.InfoBlockKt;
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

/**
 * One callback class serves four call sites. The mode decides how the payload and both invoke
 * arguments are cast. Modes 0, 1 and 2 are handled explicitly, and any other value runs the
 * work-editing branch.
 */
public final class DispatchLambda implements Function2 {

    public final boolean useAltText;
    public final Object payload;

    public final int mode;

    /**
     * Mode is always 0 here, whatever modeField holds, so the payload must be the selection
     * manager that branch 0 casts it back to.
     */
    public DispatchLambda(TextFieldSelectionManager selectionManager, boolean useAltText, int modeField) {
        this.mode = 0;
        this.payload = selectionManager;
        this.useAltText = useAltText;
    }

    /**
     * The caller must pair modeField with a matching payload: 1 needs a PurchaseStatus, 2 a
     * RoutePresenter, and anything else a WorkCreatingHandler. A mismatch throws
     * ClassCastException only when invoke runs.
     */
    public DispatchLambda(int modeField, boolean useAltText, Object modelObj) {
        this.mode = modeField;
        this.payload = modelObj;
        this.useAltText = useAltText;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.payload;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int selectionMask = RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.foundation.text.p.c(manager, this.useAltText, composer, selectionMask);
                return Unit.INSTANCE;
            }
            case 1: {
                PurchaseStatus status = (PurchaseStatus) this.payload;
                Composer composer = (Composer) arg1;
                int composition = ((Integer) arg2).intValue();
                PurchaseFragment.Companion companion = PurchaseFragment.companion;

                // This is false only when the low two bits equal exactly 2. For example, 6 gives
                // false, while 7 and 4 give true.
                boolean canRecompose = (composition & 3) != 2;
                Composer impl = (Composer) composer;

                // The info block is emitted only when this check passes. Otherwise impl.b0 runs
                // and nothing is drawn.
                if (impl.shouldExecute(canRecompose, composition & 1)) {
                    OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    String message;
                    InfoBlockType infoType;
                    int resId;

                    // Определяю тип карточки
                    if (status == PurchaseStatus.PURCHASE_NOT_PAY) {
                        // Only PURCHASE_NOT_PAY gets the explanatory style; every other status
                        // gets the caution style.
                        infoType = InfoBlockType.EXPLANATORY;
                    } else {
                        infoType = InfoBlockType.CAUTION;
                    }

                    // Пытаюсь выбрать подходящий текст
                    switch (status.ordinal()) {
                        // The text depends only on the ordinal and useAltText: 15 with useAltText,
                        // 15 without it, 14 picking by useAltText, and every other ordinal the
                        // default text. Because ordinals are compared, reordering PurchaseStatus
                        // changes which status shows which text.
                        case 15: {
                            if (this.useAltText) {
                                resId = 2131953232;
                            } else {
                                switch (status.ordinal()) {
                                    case 15:
                                        resId = 2131953233;
                                        break;
                                    default: {
                                        switch (status.ordinal()) {
                                            case 14:
                                                resId = this.useAltText ? 2131953828 : 2131953827;
                                                break;
                                            default:
                                                resId = 2131953827;
                                                break;
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                            switch (status.ordinal()) {
                                case 15:
                                    resId = 2131953233;
                                    break;
                                default:
                                    switch (status.ordinal()) {
                                        case 14:
                                            resId = this.useAltText ? 2131953828 : 2131953827;
                                            break;
                                        default:
                                            resId = 2131953827;
                                            break;
                                    }
                                    break;
                            }
                            break;
                        }
                    }

                    message = AppUtils.getString2(impl, resId);

                    // Вывожу информационный блок с текстом
                    InfoBlockKt.InfoBlock(
                            message,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            infoType,
                            impl,
                            0,
                            254
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 2: {
                RoutePresenter presenter = (RoutePresenter) this.payload;
                EntityWork itemsData = (EntityFindItemsData) arg1;
                ResponseType type = (ResponseType) arg2;

                // Dereferencing here makes a null response fail before any adapter or view state
                // changes.
                itemsData.getClass();

                RouteView view = presenter.view;

                WorksAdapter adapter = view.worksAdapter;
                // In this mode useAltText means "replace": the list is cleared first, so the new
                // works start from empty instead of being appended.
                if (this.useAltText) {
                    adapter.getClass();
                    adapter.replaceItems(EmptyList.INSTANCE);
                }

                List<EntityWorkInfo> works = itemsData.getEntityWorkData().getWorkInfoList();
                works.getClass();

                adapter.addItems(works);
                adapter.setLoading(false);
                // This is set to true on every response, even one with no works, so an empty page
                // does not stop further loading. The response type is not consulted.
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
                handler.currencyPostfix = currency.getCh();
                // The price counts as fractional only when the flag is exactly 1. Zero or any
                // other value means whole units.
                handler.isFractional = currency.getFractional() == 1;
                handler.workForEdit = workData.getWorkForEdit();

                EntityWorkForEdit result = workData.getWorkForEdit();
                result.getHaveTpl();
                result.isOldShipping();

                // All handler fields are set before the progress dialog is dismissed and the
                // rubric editor is opened.
                handler.dismissProgressDialog();
                // The editor always opens with a new empty section, and useAltText is passed
                // through unchanged.
                handler.openRubricEdit(new EntityWorkForEditSection(), this.useAltText);

                return Unit.INSTANCE;
            }
        }
    }
}
