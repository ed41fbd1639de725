/*
 * Bundles a deferred action on a WorkActionHandler: a toast, a reset of the handler's buyRequested
 * flag, or that reset followed by an appendToCart call. The first constructor takes only a handler
 * and a kind and leaves the item, arguments and callbacks null. The second fixes kind 2 and fills
 * them in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import kotlin.Unit;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class WorkActionCallback implements Function0 {
    public final int kind;
    public final WorkActionHandler handler;
    public final IndexingInfo indexingInfo;

    public final Bundle arguments;
    public final Function2 onSuccess;

    public final Function2 onError;

    /**
     * If kind 2 were passed here, invoke would hand appendToCart a null item, null arguments and
     * null callbacks.
     */
    public WorkActionCallback(WorkActionHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.indexingInfo = null;
        this.arguments = null;
        this.onSuccess = null;
        this.onError = null;
    }

    // Kind 2: buy through appendToCart with the given item, arguments and callbacks.
    public WorkActionCallback(final WorkActionHandler handler, final IndexingInfo indexingInfo, final Bundle arguments, final Function2 onSuccess, final Function2 onError) {
        this.kind = 2;
        this.handler = handler;
        this.indexingInfo = indexingInfo;
        this.arguments = arguments;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        // Kind 0 shows a short toast, kind 2 appends to the cart; any other kind only clears
        // buyRequested.
        switch (this.kind) {
            case 0: {
                Context context = this.handler.activity;
                // Reads the message from a string resource through the handler's activity, and
                // this branch leaves buyRequested unchanged.
                Toast.makeText(context, context.getString(2131952327), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 2:
                // The flag is cleared before appendToCart runs, so it is already false while that
                // call runs and if that call throws.
                this.handler.buyRequested = false;
                this.handler.appendToCart(this.indexingInfo, this.arguments, this.onSuccess, this.onError);
                return Unit.INSTANCE;
            default:
                this.handler.buyRequested = false;
                return Unit.INSTANCE;
        }
    }

}
