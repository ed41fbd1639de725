/*
 * Lazily derives a value from a cached response's Headers held in field f. Case 0 parses the
 * caching directives with OkHttp's CacheControl.parse, and any other caseId turns the Content-Type
 * header into a MediaType.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import coil.network.CacheResponse;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;

public final class ResponseLazyValue implements Function0 {
    public final int caseId;
    public final CacheResponse response;

    public ResponseLazyValue(CacheResponse cacheResponse, int i) {
        this.caseId = i;
        this.response = cacheResponse;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        CacheResponse cacheResponse = response;
        switch (caseId) {
            case 0:
                CacheControl.Companion companion = CacheControl.Companion;
                Headers headers = cacheResponse.f;
                companion.getClass();
                return CacheControl.Companion.parse(headers);
            default:
                MediaType mediaType;
                // A missing header and one that MediaType.get rejects with
                // IllegalArgumentException both give null instead of throwing; for example,
                // "text/html; charset=utf-8" parses, while a string without a slash yields null.
                String contentType = cacheResponse.f.get("Content-Type");
                if (contentType != null) {
                    MediaType.Companion.getClass();
                    try {
                        mediaType = MediaType.Companion.get(contentType);
                    } catch (IllegalArgumentException e) {
                        mediaType = null;
                    }
                } else {
                    mediaType = null;
                }
                return mediaType;
        }
    }
}
