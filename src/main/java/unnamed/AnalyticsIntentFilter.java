/*
 * Implements Q1 by passing the stored source and the intent to S1.b for type 0, S1.c for type 1,
 * or S1.a for any other type.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.Q1;
import io.appmetrica.analytics.impl.S1;

public final class AnalyticsIntentFilter implements Q1 {
    public final int type;
    public final S1 source;

    public AnalyticsIntentFilter(S1 s1, int i) {
        this.type = i;
        this.source = s1;
    }

    @Override // io.appmetrica.analytics.impl.Q1
    public final boolean a(Intent intent) {
        switch (this.type) {
            case 0:
                return S1.b(this.source, intent);
            case 1:
                return S1.c(this.source, intent);
            // Any type other than 0 or 1, including a negative one, ends up here.
            default:
                return S1.a(this.source, intent);
        }
    }
}
