/*
 * Listener notified when transport for a TransportContext starts and finishes, with a boolean
 * reported on finish.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public interface TransportListener {

   void onTransportFinished(TransportContext p0, int p1, boolean p2);

   void onTransportStarted(TransportContext p0, int p1);
}
