/*
 * Function0 that reads a static field of the icon-button composable singletons class and then
 * returns Unit.INSTANCE. Instances differ only by the kind fixed at construction. Every branch of
 * the switch does the same read and returns the same value, including the default branch taken by
 * any kind outside 0 to 28, so kind never changes the outcome.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.button.ComposableSingletons$ZenteviaIconButtonKt;

public final class ConstantSingletonFunction implements Function0 {
    /**
     * Selects a switch branch in invoke; any int is accepted, and negative values or values above
     * 28 fall to the default branch.
     */
    public final int kind;

    /**
     * Stores kind without validation; the same instance can be invoked any number of times and
     * keeps returning Unit.INSTANCE.
     */
    public ConstantSingletonFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Every path returns Unit.INSTANCE, so callers expecting Unit are satisfied and the returned
     * value never depends on what the read field holds.
     */
    @Override
    public final Object invoke() {
        // Each branch only reads the field, which forces the singletons class to initialize.
        switch (this.kind) {
            // Kind 0 lands here and kind 28 lands in the last numbered case; both return exactly
            // what kind 29 gets from the default branch.
            case 0: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 2: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 3: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 4: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 5: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 6: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 7: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 8: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 9: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 10: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 11: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 12: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 13: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 14: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 15: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 16: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 17: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 18: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 19: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 20: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 21: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 22: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 23: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 24: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 25: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 26: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 27: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            case 28: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
            // Reached for kind 29, for -1 and for any other value not listed above; it behaves
            // exactly like the numbered cases.
            default: {
                int stable = ComposableSingletons$ZenteviaIconButtonKt.stable;
                return Unit.INSTANCE;
            }
        }
    }
}
