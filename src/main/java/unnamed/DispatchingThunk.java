package unnamed;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;

import ru.zentevia.core.networking.entities.item.CheckDimensionsForItem;
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment;

/**
 * One Function0 whose behaviour is chosen by kind. Most kinds just run the delegate and differ
 * only in what they return.
 */
public final class DispatchingThunk implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public DispatchingThunk(Function0 noArgAction2, int i) {
        this.kind = i;
        this.delegate = noArgAction2;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        // Kinds 4 and 5 return Boolean.TRUE after running the delegate, and the others return
        // Unit. Kinds 0 and 7 pass the delegate on without calling it here. Any unlisted kind
        // behaves like 1.
        switch (this.kind) {
            case 0:
                return CheckDimensionsForItem.onDimensionsUnavailable(this.delegate);
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                ContextualAdvertisingPageFragment.Companion companion = ContextualAdvertisingPageFragment.Companion;
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 5:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            // Case 7 (VK ID one-tap sheet internals) moved to DispatchingThunkLibInternals.java: nothing builds it.
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
