/*
 * Binder interface for a Custom Tabs service, where most calls take a CustomTabsCallback naming
 * the session. It covers session creation, warmup, URL launch and prefetch hints, relationship
 * checks, visual updates, postMessage channels and extra commands. Only warmup, newSession and
 * isEngagementSignalsAvailable declare RemoteException.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface CustomTabsServiceInterface extends IInterface {
    /**
     * Replacing each '$' with '.' yields android.support.customtabs.ICustomTabsService, the binder
     * descriptor that both sides must agree on.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    void cancelPrefetch(CustomTabsCallback customTabsCallback, Bundle bundle);

    int extraCommand(CustomTabsCallback customTabsCallback, String str, Bundle bundle);

    Bundle getCallbackBundle(Bundle bundle, String str);

    boolean isEngagementSignalsAvailable(long j) throws RemoteException;

    boolean mayLaunchUrl(CustomTabsCallback customTabsCallback, Uri uri);

    boolean mayLaunchUrlBatch(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle, ArrayList arrayList);

    boolean newSession(CustomTabsCallback customTabsCallback, Bundle bundle) throws RemoteException;

    boolean prefetchUrl(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle);

    void requestPostMessageChannel(CustomTabsCallback customTabsCallback, IBinder iBinder, Bundle bundle);

    boolean updateVisuals(CustomTabsCallback customTabsCallback, Bundle bundle);

    boolean validateRelationship(int i, CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle);

    boolean validateRelationshipMode(int i, CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle);

    boolean warmup(CustomTabsCallback customTabsCallback) throws RemoteException;
}
