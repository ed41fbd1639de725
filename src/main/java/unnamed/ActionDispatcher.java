/*
 * Maps one incoming value to Unit through a switch on the kind fixed at construction. Each branch
 * casts the argument to the type its kind expects, so a wrong type fails with ClassCastException.
 * Every branch but kind 0 then calls getClass on the value, which throws NullPointerException on
 * null and otherwise has no effect. Only kind 0 accepts null, and only kind 0 acts on the value,
 * passing a non-null Fragment to NavigationEvent.navigate. Every path that returns yields
 * Unit.INSTANCE, so callers get no result value.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;
import ru.zentevia.features.basket.ui.purchaseResult.components.ComposableSingletons$EcoBlockKt;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent;
import ru.zentevia.presentation.fragment.newmain.view.CompilationItemView;

/**
 * Single-argument callback whose behaviour is chosen by the variant index it was created with.
 */
public final class ActionDispatcher implements ValueFunction {
    /**
     * Selects the branch taken by invoke. Values 0 to 28 have their own case. Every other value,
     * negative ones included, reaches the default branch, which behaves the same as 28.
     * Kinds 1 and 2 are kept in ActionDispatcherLibInternals.
     */
    public final int kind;

    /**
     * Stores the kind without checking it, so any int is accepted and an unlisted one reaches the
     * default branch on each call.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind is read on every call, so one instance always takes the same branch. Kinds 1
        // and 2 have no case in this switch and fall to default, which expects a
        // SubscriptionsScreenEvent; for example, new ActionDispatcher(1).invoke("x") throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Fragment it = (Fragment) obj;
                // A null Fragment is skipped rather than rejected, so this branch returns Unit
                // without navigating.
                if (it != null) {
                    // Dereferences the singleton before the static call, so a null INSTANCE would
                    // fail here before navigate runs.
                    NavigationEvent.INSTANCE.getClass();
                    NavigationEvent.navigate(it);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean value = (Boolean) obj;
                // getClass only requires a non-null Boolean; the slider position read after it
                // does not change the result.
                value.getClass();
                int sliderPosition = CompilationItemView.DEFAULT_SLIDER_POSITION;
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4 to 11 and 16 to 23 share this shape of cast, null check and Unit return,
                // but each is its own case, so editing one leaves the others unchanged.
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 5: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 6: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 7: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 8: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 9: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 10: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 11: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                SecondStepBasketEvent event = (SecondStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 13: {
                PurchaseResultEvent event = (PurchaseResultEvent) obj;
                // The field is read before the null check, so it is read even when event is null
                // and the next line then throws.
                int stable = ComposableSingletons$EcoBlockKt.stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 14: {
                SubscriptionsScreenEvent event = (SubscriptionsScreenEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 15: {
                SubscriptionsScreenEvent event = (SubscriptionsScreenEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 16: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 17: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 19: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 20: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 21: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 22: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 23: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 24: {
                // Kinds 24 to 26 only require a non-null String; an empty title passes.
                String title = (String) obj;
                title.getClass();
                return Unit.INSTANCE;
            }
            case 25: {
                String title = (String) obj;
                title.getClass();
                return Unit.INSTANCE;
            }
            case 26: {
                String title = (String) obj;
                title.getClass();
                return Unit.INSTANCE;
            }
            case 27: {
                Long value = (Long) obj;
                // A null Long throws here, before the static field on the next line is read.
                value.getClass();
                int stable = ComposableSingletons$ItemInBasketKt.stable;
                return Unit.INSTANCE;
            }
            case 28: {
                // Kind 28 and the default branch run the same code, so every kind outside 0 to 28,
                // including 1 and 2, behaves as kind 28.
                SubscriptionsScreenEvent event = (SubscriptionsScreenEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
            default: {
                SubscriptionsScreenEvent event = (SubscriptionsScreenEvent) obj;
                event.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
