package unnamed;

import ru.zentevia.presentation.fragment.shop.edit.WorkCreatingHandler;

/**
 * Stands in for the missing WorkHandlerCallback, written from its caller (OwnShopFragment.createNewWork): the
 * error callback of the item-for-edit request, which closes the handler's progress dialog. kind only records
 * which caller built it.
 */
public final class WorkHandlerCallback implements ValueFunction {
    public final WorkCreatingHandler handler;
    public final int kind;

    public WorkHandlerCallback(WorkCreatingHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        handler.dismissProgressDialog();
        return kotlin.Unit.INSTANCE;
    }
}
