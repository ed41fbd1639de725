/*
 * Builds a MediaSessionManager.RemoteUserInfo, reordering pid, uid, package into the constructor's
 * package, pid, uid.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class MediaSessionUtil {

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(
            int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
