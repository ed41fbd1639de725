/*
 * Rewrites every outgoing OkHttp request into a POST whose body is the original body, then '&',
 * then a form of session, device, version, hash, OS and language fields. The session and
 * AppMetrica ids come from the persisted stores, the device id from Settings.Secure, and a fresh
 * hash from ServerApiBundle for each request. The content type and charset are settled before
 * encoding, and a call that fails with a bad status line or a 409 Conflict in its message is
 * retried once with the original request untouched.
 */
package ru.zentevia.core.networking;

import android.os.Build;
import android.provider.Settings;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.bundle.ServerApiBundle;


public final class ZenteviaHeadersInterceptor implements Interceptor {

    /**
     * Null gives "", and an IOException gives the literal "did not work", which is then sent as
     * part of the body.
     */
    private String bodyToString(RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            // Decodes as UTF-8 whatever charset the body declares.
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        FormBody.Builder params = new FormBody.Builder();
        String session_id = UserPersisted.persisted.getString("session_id", "");
        String android_id = Settings.Secure.getString(SettingsPersisted.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String metrica = SettingsPersisted.persisted.getString(SettingsPersisted.APP_METRICA_DEVICE_ID, "");
        params.add("session_id", session_id);
        params.add("device_id", android_id);
        params.add("version", "3.15.0");
        params.add("app_ver", "3.15.0");
        String hash = ServerApiBundle.computeRequestHash();
        params.add("hash", hash);
        params.add("app_type", "Android");
        params.add("appmetrica_device_id", metrica);
        String osVer = Build.VERSION.RELEASE;
        params.add("os_ver", osVer);
        params.add("language", "ru_RU");
        if (StringsKt.contains("googlePlay", "appGallery", false)) {
            params.add("app_sub_type", "googlePlay");
        }

        MediaType mediaTypeFOrm = null;
        try {
            mediaTypeFOrm = MediaType.get("application/x-www-form-urlencoded");
        } catch (IllegalArgumentException e) {
            // Без корректного типа тело уходит без content type.
        }
        String oldStringBodyRequest = bodyToString(originalRequest.body());
        String builderBody = bodyToString(params.build());
        // With no original body the result starts with '&', as in "&session_id=..."; an original
        // "a=1" gives "a=1&session_id=...&device_id=...".
        final String totalRequestBody = oldStringBodyRequest + '&' + builderBody;
        String agent = System.getProperty("http.agent", "HTTP 1/1 client");

        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.addHeader("User-Agent", "Zentevia/3.15.0 " + agent);

        // The form type is only a fallback; an original body's own content type wins, so a JSON
        // body keeps its JSON type while the form fields are appended as text.
        MediaType contentType = mediaTypeFOrm;
        RequestBody originalBody = originalRequest.body();
        if (originalBody != null) {
            MediaType originalType = originalBody.contentType();
            if (originalType != null) {
                contentType = originalType;
            }
        }
        // Кодировка берётся из content type; если её нет, к типу добавляется utf-8.
        Charset charset = Charsets.UTF_8;
        // A charset parameter that names a supported charset is used for the bytes; otherwise ";
        // charset=utf-8" is appended, so "application/x-www-form-urlencoded" becomes
        // "application/x-www-form-urlencoded; charset=utf-8" and the bytes are UTF-8.
        if (contentType != null) {
            String charsetName = contentType.parameter("charset");
            Charset resolvedCharset;
            if (charsetName != null) {
                try {
                    resolvedCharset = Charset.forName(charsetName);
                } catch (IllegalArgumentException e) {
                    resolvedCharset = null;
                }
            } else {
                resolvedCharset = null;
            }
            if (resolvedCharset == null) {
                MediaType utf8Type = null;
                try {
                    utf8Type = MediaType.get(contentType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                    // Тип без кодировки не разобрался, тело уходит без content type.
                }
                contentType = utf8Type;
            } else {
                charset = resolvedCharset;
            }
        }
        byte[] bytes = totalRequestBody.getBytes(charset);

        // The method is forced to POST whatever the original was, and User-Agent is the only
        // header added.
        Request mRequest = requestBuilder
                .method("POST", RequestBody.create(bytes, contentType))
                .build();

        Response res = null;
        try {
            res = chain.proceed(mRequest);
        } catch (Exception e) {
            final String msg = e.getMessage();
            if (msg != null && StringsKt.contains(msg, "Unexpected status line:", false)
                    || (e.getMessage() != null
                    && StringsKt.contains(e.getMessage(), "HTTP/1.1 409 Conflict", false))
            ) {
                // The retry sends the original request without the added fields or User-Agent; if
                // it fails too, its exception propagates, and any other first failure is rethrown
                // unchanged.
                res = chain.proceed(originalRequest.newBuilder().build());
            } else {
                throw e;
            }
        }

        return res;
    }
}
