/*
 * Carries the settings one request needs, copied from a Builder: headers, method, body encoding,
 * timeouts, base url, the argument bundle and identity strings. RequestTask and
 * ServerApiRequest.openConnection2 read method, encoding, headers and the timeouts straight from
 * it. The headers map is the Builder's own instance, so headers added to the Builder after build()
 * also appear in the config.
 */
package server;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

import ru.zentevia.core.utils.bundle.ServerApiBundle;

import unnamed.ConfigMarker;

public final class ServerApiRequestConfig {
    public final Context context;
    public final HashMap<String, String> headers;
    public final String method;
    public final String encoding;
    public final int connectTimeout;
    public final int readTimeout;
    public final RequestBundle bundle;
    public final String tag;
    public final String[] excludedKeys;
    public final String version;
    public final String deviceId;

    public ServerApiRequestConfig(Builder builder) {
        this.context = builder.context;
        this.headers = builder.headers;
        this.method = builder.method;
        this.encoding = builder.encoding;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.bundle = builder.bundle;
        this.tag = builder.tag;
        this.excludedKeys = builder.excludedKeys;
        this.version = builder.version;
        this.deviceId = builder.deviceId;
    }

    /** The address entity urls are appended to (set by Builder.baseUrl). */
    public String getBaseUrl() {
        // The base url is kept in the tag field, so baseUrl() and getBaseUrl() share it.
        return tag;
    }

    /** Cache rows are marked debug in debuggable builds. */
    public boolean isDebug() {
        // With no Context the config counts as non-debug.
        return context != null && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The arguments sent with every call: {@link ServerApiBundle#createRequestBundle()}. */
    public static final class RequestBundle extends ServerApiBundle {
        public Bundle build() {
            return createRequestBundle();
        }
    }

    public ServerApiRequestConfig(Builder builder, ConfigMarker marker) {
        this(builder);
    }

    public static final class Builder {
        public final Context context;
        /**
         * Filled by addHeader; a repeated name replaces the earlier value.
         */
        public final HashMap<String, String> headers = new HashMap<>();
        public RequestBundle bundle = new RequestBundle();
        public String encoding;
        public String[] excludedKeys;
        public String method;
        public String tag;
        /**
         * Timeouts stay 0 unless set, and HttpURLConnection treats 0 as waiting without limit.
         */
        public int connectTimeout;
        public int readTimeout;
        public String version;
        public String deviceId;

        public Builder(Context context) {
            this.context = context;
        }

        public final void setRestoreHandlers(Object restoreCallback, Object restoreHandler) {
            // These are static fields, so the last Builder to call this sets the handlers for
            // every config.
            ConnectionRestoreHelper.restoreCallback = restoreCallback;
            ConnectionRestoreHelper.restoreHandler = restoreHandler;
        }

        public final void addHeader(String name, String value) {
            headers.put(name, value);
        }

        public final Builder baseUrl(String baseUrl) {
            this.tag = baseUrl;
            return this;
        }

        public final Builder version(String version) {
            this.version = version;
            return this;
        }

        public final Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Fills what RequestTask needs and was not set: POST and UTF-8 for the form body.
         */
        public final Builder start(Context context) {
            // Call before build() when method or encoding were not set, since openConnection2 and
            // RequestTask pass both on without a null check.
            if (method == null) method = "POST";
            if (encoding == null) encoding = "UTF-8";
            return this;
        }

        public final ServerApiRequestConfig build() {
            return new ServerApiRequestConfig(this);
        }

    }
}
