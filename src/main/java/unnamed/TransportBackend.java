/*
 * Backend contract: enrichEvent returns an EventInternal derived from the given one, and
 * sendRequest turns a BackendRequest into a BackendResponse.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface TransportBackend {
    EventInternal enrichEvent(EventInternal eventInternal);

    BackendResponse sendRequest(BackendRequest backendRequest);
}
