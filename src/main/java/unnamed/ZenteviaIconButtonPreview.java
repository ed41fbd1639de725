/*
 * A zero-argument function whose variant, fixed at construction, selects one of thirty switch
 * branches: cases 0 to 28 plus default. Every branch does the same thing: it reads the static
 * $stable field of the icon button singletons class into a local and returns Unit.INSTANCE.
 * Callers therefore get the same result for every variant, and changing the variant alters nothing
 * observable from this class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.button.ComposableSingletons$ZenteviaIconButtonKt;

public final class ZenteviaIconButtonPreview implements Function0 {
    /**
     * Any int is accepted. Values outside 0 to 28, negatives included, reach the default branch,
     * which behaves like all the others.
     */
    public final int variant;

    public ZenteviaIconButtonPreview(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 2: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 3: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 4: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 5: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 6: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 7: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 8: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 9: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 10: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 11: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 12: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 13: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 14: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 15: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 16: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 17: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 18: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 19: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 20: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 21: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 22: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 23: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 24: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 25: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 26: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 27: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            case 28: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
            default: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.$stable;
                return Unit.INSTANCE;
            }
        }
    }
}
