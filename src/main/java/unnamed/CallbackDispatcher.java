/*
 * Routes one value to one or both of two stored callbacks, with the rule fixed by kind. A payment
 * result picks one callback by its status. Kinds 4 and 5 call both. Any other kind treats the
 * value as a Coil image-loading state.
 */
package unnamed;

import coil.compose.AsyncImagePainter;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

public final class CallbackDispatcher implements ValueFunction {
    public final int kind;
    public final ValueFunction primary;
    public final ValueFunction secondary;

    public CallbackDispatcher(ValueFunction valueFunction, ValueFunction valueFunction2, int i) {
        this.kind = i;
        this.primary = valueFunction;
        this.secondary = valueFunction2;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Cases 0, 1 and 2 (VK ID one-tap internals; nothing builds them) moved to CallbackDispatcherLibInternals.java.
            case 3:
                // The cast and getClass() require a non-null CreateResult; a paid result goes to
                // primary and an unpaid one to secondary, never both.
                SelectServiceFragment.CreateResult result = (SelectServiceFragment.CreateResult) value;
                result.getClass();
                if (result.getPaymentStatus()) {
                    this.primary.invoke(result);
                } else {
                    this.secondary.invoke(result);
                }
                return Unit.INSTANCE;
            case 4:
                // Primary runs before secondary with the same value; neither is null-checked here,
                // so both must be set for this kind.
                this.primary.invoke(value);
                this.secondary.invoke(value);
                return Unit.INSTANCE;
            case 5:
                this.primary.invoke(value);
                this.secondary.invoke(value);
                return Unit.INSTANCE;
            default:
                AsyncImagePainter.State state = (AsyncImagePainter.State) value;
                // Loading goes to primary and Success to secondary, each skipped if that callback
                // is null; Error and Empty are ignored, and any other State subclass throws
                // NoWhenBranchMatchedException.
                if (state instanceof AsyncImagePainter.State.Loading) {
                    if (this.primary != null) {
                        this.primary.invoke(state);
                    }
                } else if (state instanceof AsyncImagePainter.State.Success) {
                    if (this.secondary != null) {
                        this.secondary.invoke(state);
                    }
                } else if (!(state instanceof AsyncImagePainter.State.Error)
                        && !(state instanceof AsyncImagePainter.State.Empty)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
