package unnamed;

import android.os.Bundle;

/**
 * Stands in for the callback SupportPhotoHandler holds (SupportFragment passes an object); the
 * member is the one that object overrides.
 */
public interface SupportCallback {
    void onNeedSendMessage(Bundle bundle);
}
