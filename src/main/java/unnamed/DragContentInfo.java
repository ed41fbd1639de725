/*
 * Read access to received or dropped content: its clip data, source, flags, URI, extras, and
 * platform ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface DragContentInfo {
    Bundle getExtras();

    int getFlags();

    Uri getUri();

    ClipData getClipData();

    ContentInfo getContentInfo();

    int getSource();
}
