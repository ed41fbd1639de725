package unnamed;

import android.os.Bundle;

import kotlin.Unit;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class WorkActionCallback implements NoArgAction2 {
    public final WorkActionHandler handler;
    public final IndexingInfo indexingInfo;

    public final Bundle arguments;
    public final TwoArgFunction onSuccess;

    public final TwoArgFunction onError;
    public WorkActionCallback(final WorkActionHandler handler, final IndexingInfo indexingInfo, final Bundle arguments, final TwoArgFunction onSuccess, final TwoArgFunction onError) {
        this.handler = handler;
        this.indexingInfo = indexingInfo;
        this.arguments = arguments;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before appendToCart runs, so the call and its callbacks already see
        // it as false.
        this.handler.buyRequested = false;
        this.handler.appendToCart(this.indexingInfo, this.arguments, this.onSuccess, this.onError);
        return Unit.a;
    }
}
