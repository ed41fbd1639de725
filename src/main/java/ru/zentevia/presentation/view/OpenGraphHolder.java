/*
 * Tracks the first URL found in a text and keeps one OpenGraph request running for it.
 * fetchFromText skips repeated text and repeated URLs, and cancels the previous request before
 * starting a new one. On text without a URL, it clears all fields and reports the failure to
 * callback.
 */
package ru.zentevia.presentation.view;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opengraph.OpenGraph;

import ru.zentevia.core.networking.OpenGraphRequest;
import ru.zentevia.core.utils.RegexUtils;

import unnamed.MultiplexedCallback;
import unnamed.OpenGraphListener;

public class OpenGraphHolder {

    public String url;
    public OpenGraph openGraph;
    public OpenGraphRequest request;

    public String description;
    public String title;

    public OpenGraphListener callback;

    public String lastText;

    public final boolean fetchFromText(final long userId, final String text) {
        // text must be non-null. The return value tells whether a URL is currently held.
        if (text.equals(lastText)) {
            return url != null;
        }

        lastText = text;

        Pattern urlPattern = RegexUtils.URL_PATTERN;
        Matcher matcher = urlPattern.matcher(text);
        if (matcher.find()) {
            final String newUrl = matcher.group();
            if (newUrl.equals(url)) {
                return url != null;
            }

            if (request != null) {
                request.cancel();
            }

            url = newUrl;

            // The MultiplexedCallback receives this holder and the URL it was created for.
            request = OpenGraphRequest.request(newUrl, new MultiplexedCallback(13, this, newUrl), userId);

        } else {
            if (request != null) {
                request.cancel();
            }
            url = null;
            openGraph = null;
            title = null;
            description = null;
            if (callback != null) {
                callback.onRequestFailed();
            }
        }

        return url != null;
    }
}
