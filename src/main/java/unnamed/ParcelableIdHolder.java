/*
 * Parcelable object that can answer whether it holds a given long id.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableIdHolder extends Parcelable {
    boolean containsId(long j);
}
