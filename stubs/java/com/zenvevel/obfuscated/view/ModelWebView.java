// Stand-in for com.zenvevel.obfuscated.view.ModelWebView (the 3D-model viewer core; not served
// here): a WebView that loads the viewer page and tells its listener when the page has loaded.
package com.zenvevel.obfuscated.view;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ModelWebView extends WebView {
    private Function0<Unit> onModelLoad;

    public ModelWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Function0<Unit> listener = onModelLoad;
                if (listener != null) {
                    listener.invoke();
                }
            }
        });
    }

    public void setOnModelLoad(Function0<Unit> onModelLoad) {
        this.onModelLoad = onModelLoad;
    }
}
