/*
 * Binder interface whose descriptor string is built at class load by replacing dollar signs with
 * dots.
 */
package unnamed;

import android.os.IInterface;

public interface ResultReceiverService extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver2".replace('$', '.');

    void onResultReceived();
}
