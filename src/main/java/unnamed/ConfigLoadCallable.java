/*
 * Runs one of several deferred loads, chosen by the integer given at construction, so one Callable
 * class can be handed to an executor for unrelated jobs. Kind 0 reads a file named by a
 * ConfigStorageClient, decodes it as UTF-8 JSON and builds a ConfigContainer. Kind 1 parses a
 * Lottie composition from a byte stream, and kind 2 asks a RemoteConfigComponent for its
 * "firebase" entry. Kind 3 returns the given AssetFileDescriptor unchanged, kind 4 calls T.e on
 * its source, and every other kind calls p() on a v0 source.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import io.appmetrica.analytics.impl.T;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoadCallable implements Callable {
    public final int kind;
    public final Object source;

    /**
     * The source must have the type that the chosen kind casts it to, or call() throws
     * ClassCastException.
     */
    public ConfigLoadCallable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // Stays null and is returned when the file is missing or holds invalid JSON, because those
        // two exceptions are swallowed; other IOExceptions still propagate after the stream is
        // closed.
        ConfigContainer configContainer = null;
        switch (this.kind) {
            case 0:
                ConfigStorageClient configStorageClient = (ConfigStorageClient) this.source;
                // Holding the client's monitor keeps this read from interleaving with any other
                // code that synchronizes on the same client.
                synchronized (configStorageClient) {
                    FileInputStream fileInputStream = null;
                    try {
                        try {
                            fileInputStream = configStorageClient.a.openFileInput(configStorageClient.b);
                            byte[] bArr = new byte[fileInputStream.available()];
                            fileInputStream.read(bArr, 0, bArr.length);
                            configContainer = ConfigContainer.a(new JSONObject(new String(bArr, "UTF-8")));
                        } finally {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                    } catch (FileNotFoundException | JSONException unused) {
                    }
                }
                return configContainer;
            case 1:
                return LottieCompositionFactory.d((ByteArrayInputStream) this.source, null);
            case 2:
                return ((RemoteConfigComponent) this.source).b("firebase");
            case 3:
                return (AssetFileDescriptor) this.source;
            case 4:
                return T.e((T) this.source);
            // Any kind outside 0 to 4, including negative values, ends up here.
            default:
                return ((io.appmetrica.analytics.impl.v0) this.source).p();
        }
    }
}
