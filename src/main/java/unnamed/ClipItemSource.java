/*
 * Declares accessors for a clip item's Uri, fallback Uri, payload and ClipDescription, plus a
 * clear operation.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipItemSource {

    Uri getUri();

    void clear();

    Object getPayload();

    ClipDescription getDescription();

    Uri getFallbackUri();

}
