/*
 * Abstract base joining zzbm and MeasurementContract; its constructor always passes null to zzbm.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbm;

public abstract class MeasurementMessageBase extends zzbm implements MeasurementContract {

    public static final int DEFAULT_VALUE = 0;

    protected MeasurementMessageBase() {
        super(null);
    }
}
