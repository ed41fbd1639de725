package server;

import android.content.Context;

import java.util.HashMap;

import ru.zentevia.core.utils.bundle.ServerApiBundle;

import unnamed.CallbackDispatcher2;
import unnamed.ConfigMarker;
import unnamed.FragmentCreator2;

/**
 * Request settings copied from a Builder. The header map and excludedKeys array are shared with
 * the builder, so later builder edits show through.
 */
public final class ServerApiRequestConfig {
    public final Context context;
    public final HashMap<String, String> headers;
    public final String method;
    public final String encoding;
    public final int connectTimeout;
    public final int readTimeout;
    public final ServerApiBundle bundle;
    public final String tag;
    public final String[] excludedKeys;

    private ServerApiRequestConfig(Builder builder) {
        this.context = builder.context;
        this.headers = builder.headers;
        this.method = builder.method;
        this.encoding = builder.encoding;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.bundle = builder.bundle;
        this.tag = builder.tag;
        this.excludedKeys = builder.excludedKeys;
    }

    /**
     * marker is ignored.
     */
    public ServerApiRequestConfig(Builder builder, ConfigMarker marker) {
        this(builder);
    }

    /**
     * Fields not set keep Java defaults: null strings and timeouts of 0, which HttpURLConnection
     * treats as no limit.
     */
    public static final class Builder {
        public final Context context;
        public final HashMap<String, String> headers = new HashMap<>();
        public ServerApiBundle bundle;
        public String encoding;
        public String[] excludedKeys;
        public String method;
        public String tag;
        public int connectTimeout;
        public int readTimeout;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Writes static fields on ConnectionRestoreHelper. This affects every request, not only
         * configs built from this builder.
         */
        public final void setRestoreHandlers(FragmentCreator2 restoreCallback, CallbackDispatcher2 restoreHandler) {
            ConnectionRestoreHelper.restoreCallback = restoreCallback;
            ConnectionRestoreHelper.restoreHandler = restoreHandler;
        }

        /**
         * A repeated name overwrites the earlier value.
         */
        public final void addHeader(String name, String value) {
            headers.put(name, value);
        }

    }
}
