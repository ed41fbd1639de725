package unnamed;

import kotlin.jvm.functions.Function0;


public final class OneTapAnalyticsAction implements Function0 {
    public final int kind;
    public final boolean primary;
    public final boolean secondary;

    public OneTapAnalyticsAction(int i, boolean z, boolean z2) {
        this.kind = i;
        this.primary = z;
        this.secondary = z2;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // True only when primary is set and secondary is not: (true,false) gives true and
                // (true,true) gives false.
                return Boolean.valueOf(this.primary && !this.secondary);
            // The old default body (VK ID OneTap analytics, no app file builds it) moved unchanged to OneTapAnalyticsActionLibInternals.java.
            default:
                return null;
        }
    }
}
