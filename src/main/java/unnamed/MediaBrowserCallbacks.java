/*
 * Media browser callbacks keyed by a Messenger: a connection with a string and a session token, a
 * failed connection, and loading the children of a parent id with options.
 */
package unnamed;

import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;

public interface MediaBrowserCallbacks {

    public void onConnect(Messenger messenger, String str, MediaSessionCompat.Token token);

    public void onConnectFailed(Messenger messenger);

    public void onLoadChildren(Messenger messenger, String parentId, Bundle options);
}
