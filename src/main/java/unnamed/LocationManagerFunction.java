/*
 * Adapts a call on an r instance to FunctionWithThrowable, so it can be passed where a function
 * from LocationManager to a result is expected. Kind 0 delegates to r.b and any other kind to r.a,
 * each with the stored instance and the argument cast to LocationManager.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class LocationManagerFunction implements FunctionWithThrowable {

    public final int kind;

    public final io.appmetrica.analytics.location.impl.r provider;

    public LocationManagerFunction(io.appmetrica.analytics.location.impl.r locationProvider, int i) {
        this.kind = i;
        this.provider = locationProvider;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return io.appmetrica.analytics.location.impl.r.b(this.provider, (LocationManager) obj);
            default:
                return io.appmetrica.analytics.location.impl.r.a(this.provider, (LocationManager) obj);
        }
    }
}
