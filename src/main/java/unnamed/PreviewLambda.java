/*
 * A zero-argument Kotlin function whose result never depends on index. Every case from 0 to 28,
 * and the default for any other value, reads $stable from the button ComposableSingletons class
 * into a local and returns Unit.INSTANCE. The switch therefore acts only as a per-index slot where
 * one index could later be given its own behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.button.ComposableSingletons$ZenteviaButtonKt;

public final class PreviewLambda implements Function0 {
    /**
     * Fixed at construction. Any int is accepted, because every case behaves the same.
     */
    public final int index;

    public PreviewLambda(int i) {
        this.index = i;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        // Changing what one index does means editing that case alone; the other cases keep
        // returning Unit.
        switch (this.index) {
            case 0: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                // Unit.INSTANCE is what a Kotlin caller sees as the result of a function returning
                // Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 2: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 3: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 4: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 5: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 6: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 7: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 8: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 9: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 10: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 11: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 12: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 13: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 14: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 15: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 16: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 17: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 18: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 19: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 20: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 21: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 22: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 23: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 24: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 25: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 26: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 27: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 28: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
            // The default branch catches 29 and above and all negative indices.
            default: {
                int stable = ComposableSingletons$ZenteviaButtonKt.$stable;
                return Unit.INSTANCE;
            }
        }
    }
}
