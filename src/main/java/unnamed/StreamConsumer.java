/*
 * Callback handed an InputStream together with an int argument.
 */
package unnamed;

import java.io.InputStream;

public interface StreamConsumer {
    void onStreamReady(InputStream inputStream, int i);
}
