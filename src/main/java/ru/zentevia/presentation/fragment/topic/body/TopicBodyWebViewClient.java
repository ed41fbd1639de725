/*
 * Decides which links tapped in the topic body leave the web view. Phone links open the dialer,
 * web links go to the app's URL opener with the fragment's activity, and any other scheme is
 * loaded by the web view itself.
 */
package ru.zentevia.presentation.fragment.topic.body;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.zentevia.common.ext.ContextExt;
import unnamed.TopicBodyListener;

class TopicBodyWebViewClient extends WebViewClient {

    public final TopicBodyHandler handler;

    public TopicBodyWebViewClient(TopicBodyHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(url));
            try {
                handler.view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            // True is returned even when no dialer exists, so the web view never tries to load the
            // tel: link itself.
            return true;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            TopicBodyListener callback = handler.listener;
            ContextExt.openUrl(ContextExt.instance, callback.fragment.getActivity(), url);
            return true;
        }
        return false;
    }
}
