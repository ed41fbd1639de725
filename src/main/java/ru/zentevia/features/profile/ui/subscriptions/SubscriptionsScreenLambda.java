/*
 * Reads the current SubscriptionsScreenUIState from stateSource on every run and hands it,
 * together with a callback over viewModel, to TopBarSubscriptions or SubscriptionsContent. Each
 * branch keeps its callback in the composer's remembered slot and builds a new one only when
 * viewModel is a different instance, so recompositions reuse the same callback object.
 */
package ru.zentevia.features.profile.ui.subscriptions;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;

import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;

import unnamed.FunctionModifiers;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;

/**
 * One class serves two composable bodies chosen by kind. 0 shows the top bar, and any other value
 * shows the screen content (the topBar and content slots of ScreenContent in SubscriptionsScreen).
 */
public final class SubscriptionsScreenLambda implements Function2 {
    public final SubscriptionsScreenViewModel viewModel;
    public final State stateSource;
    public final int kind;

    public SubscriptionsScreenLambda(SubscriptionsScreenViewModel viewModel, State stateSource, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stateSource = stateSource;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        State source = this.stateSource;
        SubscriptionsScreenViewModel viewModel = this.viewModel;
        Composer $composer = (Composer) o1;
        int changed = (Integer) o2;
        // Only 0 selects the top bar; 1, -1 or any other value falls to the content branch.
        switch (kind) {
            case 0: {
                // With changed 2, shouldRun is false and force is 0, so a skipping composer jumps
                // to the group end. With changed 0 or 3 the body runs, and 3 also sets the force
                // bit.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                Composer impl = $composer;
                if (impl.shouldExecute(shouldRun, force)) {
                    OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // Reading the state value during composition subscribes this body to it, so
                    // each new UI state reruns the branch with fresh data.
                    SubscriptionsScreenUIState value = (SubscriptionsScreenUIState) source.getValue();
                    // changedInstance compares viewModel by identity with the value stored for
                    // this slot and records the new one, which decides whether the remembered
                    // callback is stale.
                    boolean invalid = impl.changedInstance(viewModel);
                    Object remembered = impl.rememberedValue();
                    label24:
                    {
                        // The callback is created again only when the view model changed or nothing is remembered yet
                        if (!invalid && remembered != Composer.Companion.getEmpty()) {
                            break label24;
                        }
                        remembered = new SubscriptionsScreenKt$SubscriptionsScreen$4$1$1(viewModel);
                        // Storing the callback lets later runs find it through rememberedValue
                        // instead of allocating a new one.
                        impl.updateRememberedValue(remembered);
                    }
                    TopBarSubscriptionsKt.TopBarSubscriptions(value, (kotlin.jvm.functions.Function1) (FunctionModifiers) remembered, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                Composer impl = $composer;
                if (impl.shouldExecute(shouldRun, force)) {
                    OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    SubscriptionsScreenUIState value = (SubscriptionsScreenUIState) source.getValue();
                    boolean invalid = impl.changedInstance(viewModel);
                    Object remembered = impl.rememberedValue();
                    label16:
                    {
                        // Same rule as the top bar branch, with its own remembered slot and its
                        // own callback class.
                        if (!invalid && remembered != Composer.Companion.getEmpty()) {
                            break label16;
                        }
                        remembered = new SubscriptionsScreenKt$SubscriptionsScreen$5$1$1(viewModel);
                        impl.updateRememberedValue(remembered);
                    }
                    // The second argument is null with default mask 2, so SubscriptionsContent
                    // uses its own default for that parameter.
                    SubscriptionsContentKt.SubscriptionsContent(value, null, (kotlin.jvm.functions.Function1) (FunctionModifiers) remembered, impl, 0, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
