/*
 * Passes each received value into the stored MediatorLiveData through its j method. Both modes do
 * exactly the same thing, and invoke always returns Unit.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

public final class LiveDataForwarder implements ValueFunction {
    public final int mode;
    public final MediatorLiveData liveData;

    public LiveDataForwarder(MediatorLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object it) {
        // The field is read through the LiveData supertype, so the call resolves to the j method
        // declared there.
        LiveData target = this.liveData;
        switch (this.mode) {
            case 0:
                target.j(it);
                break;
            default:
                target.j(it);
                break;
        }

        return Unit.INSTANCE;
    }
}
