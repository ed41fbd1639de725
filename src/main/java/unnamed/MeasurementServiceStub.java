/*
 * An abstract Binder base for BinderInterface and IInterface implementers, whose STUB_ID is set to
 * 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class MeasurementServiceStub extends Binder implements BinderInterface, IInterface {
    public static final int STUB_ID;

    static {
        STUB_ID = 0;
    }
}
