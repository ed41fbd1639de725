/*
 * Abstract stub base built on the library superclass, constructed with null, implementing
 * RemoteServiceInterface.
 */
package unnamed;

import com.google.android.gms.internal.common.zzb;

public abstract class BaseGmsStub extends zzb implements RemoteServiceInterface {
    public static final int flags = 0;

    protected BaseGmsStub() {
        super(null);
    }
}
