/*
 * Adapts one Intent callback, R1.a, to three targets chosen by kind. Kinds 0 and 1 pass a
 * ModuleServiceLifecycleObserver and the Intent to Ad.a and Ad.b respectively. Any other kind
 * calls d on an L1. The target is held as Object and cast on each call, so a target of the wrong
 * type fails with ClassCastException when an Intent arrives, not at construction.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.Ad;
import io.appmetrica.analytics.impl.L1;
import io.appmetrica.analytics.impl.R1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class IntentDispatcher implements R1 {
    public final int kind;
    public final Object target;

    public IntentDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void a(Intent intent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Ad.a((ModuleServiceLifecycleObserver) obj, intent);
                return;
            case 1:
                Ad.b((ModuleServiceLifecycleObserver) obj, intent);
                return;
            default:
                ((L1) obj).d(intent);
                return;
        }
    }
}
