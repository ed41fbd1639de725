/*
 * Adapts one of two circular-progress composables to the Function2 shape Compose uses for content
 * lambdas. It passes the stored title and flags together with the composer and the incoming flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.vk.id.group.subscription.compose.progress.CircleProgressKt;

public final class CircleProgressComposable implements Function2 {
    public final int mode;
    public final String title;
    /**
     * Flags captured at construction, kept separate from the changed value that invoke receives.
     */
    public final int changed;

    public CircleProgressComposable(String title, int changed, int mode) {
        this.mode = mode;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Only mode 0 selects the first function; every other mode value takes the default branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return CircleProgressKt.b(this.title, this.changed, composer, intValue);
            default:
                return CircleProgressKt.c(this.title, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
