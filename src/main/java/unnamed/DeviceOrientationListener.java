/*
 * A Binder IInterface whose one method receives DeviceOrientation values from the Play services
 * location library.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.DeviceOrientation;

public interface DeviceOrientationListener extends IInterface {
    void onDeviceOrientationChanged(DeviceOrientation deviceOrientation);
}
