/*
 * Gathers small adapters: a Transformer that turns a Crashlytics report into UTF-8 bytes, an Fo
 * hook that hands both JSON objects straight to Do.a, and static one-line wrappers over Android
 * builder setters, enum constants, Insets fields, a cast and several throw helpers. The static
 * methods hold no state, so they can be called in any order.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.graphics.ColorSpace;
import android.graphics.Insets;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import io.appmetrica.analytics.impl.Do;
import io.appmetrica.analytics.impl.Fo;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.Instant;

import kotlin.KotlinNothingValueException;

import org.json.JSONObject;

public final class CompatHelpers implements Transformer, Fo {
    public final int variant;

    public CompatHelpers(int variant) {
        this.variant = variant;
    }

    @Override
    public Object apply(Object input) {
        // The cast throws ClassCastException for any input that is not a CrashlyticsReport;
        // whatever CrashlyticsReportJsonTransform.a.b returns for the report is then turned into
        // bytes with the UTF-8 charset.
        CrashlyticsReport report = (CrashlyticsReport) input;
        DataTransportCrashlyticsReportSender.b.getClass();
        return CrashlyticsReportJsonTransform.a.b(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public JSONObject a(JSONObject main, JSONObject reportValues) {
        return Do.a(main, reportValues);
    }

    /**
     * Each of these four wrappers calls the builder setter and returns what it returns, so calls
     * can still be chained.
     */
    public static CustomAudience.Builder withActivationTime(CustomAudience.Builder instance, Instant activationTime) {
        return instance.setActivationTime(activationTime);
    }

    public static CustomAudience.Builder withExpirationTime(CustomAudience.Builder instance, Instant expirationTime) {
        return instance.setExpirationTime(expirationTime);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder withActivationTimeFetch(FetchAndJoinCustomAudienceRequest.Builder instance, Instant activationTime) {
        return instance.setActivationTime(activationTime);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder withExpirationTimeFetch(FetchAndJoinCustomAudienceRequest.Builder instance, Instant expirationTime) {
        return instance.setExpirationTime(expirationTime);
    }

    public static ColorSpace.Named srgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    public static ColorSpace.Named displayP3ColorSpace() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    /**
     * A null value passes the cast and comes back as null; any other object that is not a Path
     * throws ClassCastException.
     */
    public static Path asPath(Object value) {
        return (Path) value;
    }

    public static void throwNothing() {
        throw new KotlinNothingValueException();
    }

    public static void throwIoError(Object bound, String label) {
        // The IOException leaves from inside sneakyThrow, so this throw is never reached; the
        // message is label followed by bound, so label "read failed: " and bound 3 give "read
        // failed: 3".
        throw sneakyThrow(new IOException(label + bound));
    }

    public static void throwYearOutOfRange(String gap, int year, Object bound) {
        throw new IllegalArgumentException(gap + year + ") is out of the years range of " + bound + '.');
    }

    public static int insetLeft(Insets insets) {
        return insets.left;
    }

    public static int insetTop(Insets insets) {
        return insets.top;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
