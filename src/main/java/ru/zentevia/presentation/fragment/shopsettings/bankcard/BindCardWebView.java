/*
 * WebView client that watches navigations for a redirect address. When a URL starts with
 * redirectPrefix, it parses the URL's query parameters into a map, passes them to onResult and
 * returns true, so the WebView does not load that URL. Any other URL gets the default handling.
 * The request-based and the string-based callbacks apply the same rule.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import unnamed.AppUtils2;
import unnamed.BooleanUtils;
import unnamed.ValueFunction;

public final class BindCardWebView extends WebViewClient {
    public final String redirectPrefix;
    public final ValueFunction onResult;

    public BindCardWebView(String redirectPrefix, ValueFunction onResult) {
        this.redirectPrefix = redirectPrefix;
        this.onResult = onResult;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        String uri;
        Boolean matchesPrefix;
        if (request != null && (url = request.getUrl()) != null && (uri = url.toString()) != null) {
            // An empty prefix never matches, since every URL would start with it; the comparison
            // is case-sensitive because ignoreCase is false.
            matchesPrefix = !redirectPrefix.isEmpty() && StringsKt.startsWith(uri, redirectPrefix, false);
        } else {
            matchesPrefix = null;
        }
        // A null request, URL or string leaves matchesPrefix null, which orFalse treats as no
        // match.
        if (!BooleanUtils.orFalse(matchesPrefix))
            return super.shouldOverrideUrlLoading(view, request);

        LinkedHashMap map = AppUtils2.parseQueryParams(String.valueOf(request != null ? request.getUrl() : null), redirectPrefix);
        onResult.invoke(map);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null url or an empty prefix gives null here, which orFalse turns into false.
        boolean requiredOnResults = BooleanUtils.orFalse(url != null && !this.redirectPrefix.isEmpty() ? Boolean.valueOf(StringsKt.startsWith(url, this.redirectPrefix, false)) : null);
        if (requiredOnResults) {
            ValueFunction valueFunction = this.onResult;
            LinkedHashMap params = AppUtils2.parseQueryParams(url == null ? "" : url, this.redirectPrefix);
            valueFunction.invoke(params);
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
