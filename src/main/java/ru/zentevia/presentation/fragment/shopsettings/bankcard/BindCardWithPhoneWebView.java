/*
 * WebView client for binding a card by phone. When a requested URL contains redirectPrefix
 * anywhere, it parses the URL's query parameters, adds bind_type, and hands the map to onResult.
 * Unlike BindCardWebView, it matches with contains rather than startsWith, and it still returns
 * the default result, so the WebView goes on loading the matched page.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import kotlin.text.StringsKt;

import unnamed.AppUtils2;
import unnamed.BooleanUtils;
import unnamed.ValueFunction;

public final class BindCardWithPhoneWebView extends WebViewClient {
    public final String redirectPrefix;
    public final Integer bindType;
    public final ValueFunction onResult;

    public BindCardWithPhoneWebView(String redirectPrefix, Integer bindType, ValueFunction onResult) {
        this.redirectPrefix = redirectPrefix;
        this.bindType = bindType;
        this.onResult = onResult;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // An empty prefix skips the matching entirely, since it would be contained in every URL.
        if (this.redirectPrefix.length() > 0) {
            Uri url;
            String uri;
            Boolean matchesPrefix;
            if (request != null && (url = request.getUrl()) != null && (uri = url.toString()) != null) {
                matchesPrefix = StringsKt.contains(uri, this.redirectPrefix, false);
            } else {
                matchesPrefix = null;
            }
            if (BooleanUtils.orFalse(matchesPrefix)) {
                String str = this.redirectPrefix;
                Map map = AppUtils2.parseQueryParams((request == null || (url = request.getUrl()) == null || (uri = url.toString()) == null) ? "" : uri, str);
                // A null bindType becomes the text "null" through String.valueOf.
                map.put("bind_type", String.valueOf(this.bindType));
                this.onResult.invoke(map);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
