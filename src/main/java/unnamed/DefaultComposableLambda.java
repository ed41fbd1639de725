/*
 * Zero-argument Kotlin function whose kind picks the value or action that invoke yields, used as a
 * lazy default provider in Compose code. Kind 19 creates a mutable snapshot state holding true.
 * Kind 24 yields null. Kind 25 raises a Compose runtime error. Kind 26 yields a boxed 1.0f. Kinds
 * 27, 28 and any unlisted kind, negatives included, return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

import ru.zentevia.core.compose_design_system.common.ComposableSingletons$ScreenContentKt;
import ru.zentevia.core.compose_design_system.components.button.ComposableSingletons$ZenteviaIconButtonKt;
import ru.zentevia.core.compose_design_system.components.line.ComposableSingletons$ZenteviaLineSimpleKt;
import ru.zentevia.features.basket.ui.pickUpPoint.components.ComposableSingletons$ToolaTipKt;
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment;

public final class DefaultComposableLambda implements Function0 {
    public final int kind;

    public DefaultComposableLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Cases 0-18 and 20-23 moved to DefaultComposableLambdaLibInternals.
            case 19: {
                ComposableSingletons$ScreenContentKt singletons = ComposableSingletons$ScreenContentKt.INSTANCE;
                // Under structural equality, writing an equal Boolean later does not count as a
                // change, so readers of the state are not invalidated.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 24:
                return null;
            case 25:
                androidx.compose.runtime.ComposerKt.composeRuntimeError("Unexpected call to default provider");
                // composeRuntimeError returns Nothing in Kotlin. The explicit throw gives Java a
                // path that ends the method.
                throw new KotlinNothingValueException();
            case 26:
                return Float.valueOf(1.0f);
            case 27:
                return Unit.INSTANCE;
            case 28: {
                ContextualAdvertisingPageFragment.Companion companion = ContextualAdvertisingPageFragment.Companion;
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
