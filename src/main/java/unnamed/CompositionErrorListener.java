/*
 * Sorts a Throwable from a composition load into one of two outcomes. Connection and I/O failures
 * are passed to Logger.c with a message, and onResult returns normally. Any other Throwable
 * escapes as an IllegalStateException that carries the original as its cause.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements ResultCallback7 {

    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        CompositionErrorListener defaultListener = LottieAnimationView.q;
        Matrix matrix = Utils.a;
        // Network failures are only logged; anything else means the composition itself is broken
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            // InterruptedIOException also covers SocketTimeoutException, so a timed-out load is
            // logged here rather than thrown.
            Logger.c("Unable to load composition.", th);
        } else {
            // A null Throwable fails every instanceof test and also ends here, giving an
            // IllegalStateException with a null cause.
            throw new IllegalStateException("Unable to parse composition", th);
        }
    }
}
