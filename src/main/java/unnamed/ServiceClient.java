/*
 * Describes a client of a remote service that uses Play services Feature descriptors. It covers
 * connection state and disconnecting, sign-in and account needs, requested scopes, the minimum
 * version and available features, diagnostic dumping, and the calls that connect to the service
 * and fetch its remote interface.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.Feature;

import java.io.PrintWriter;
import java.util.Set;

public interface ServiceClient {
    public boolean isConnected();

    public boolean isConnecting();

    public Set getScopes();

    public void disconnect(String reason);

    public boolean requiresSignIn();

    public void dump(String prefix, PrintWriter writer);

    public String getEndpointPackageName();

    public void getServiceCallback(ServiceBinder binder);

    public void onSignedOut();

    public boolean requiresAccount();

    public int getMinApkVersion();

    public void connectToService(ConnectionRequest request);

    public Feature[] getAvailableFeatures();

    public String getServiceDescriptor();

    public Intent getSignInIntent();

    public boolean usesClientTelemetry();

    public void getRemoteService(AccountService accountService, Set scopes);
}
