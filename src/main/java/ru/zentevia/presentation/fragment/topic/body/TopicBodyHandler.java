/*
 * Wires a topic body's web view: the constructor installs a client that routes tapped links and a
 * touch listener that opens images. setBodyHtml queues a loader that renders the HTML and fills
 * imageUrls, which the touch listener reads to find a tapped image's position.
 */
package ru.zentevia.presentation.fragment.topic.body;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.presentation.view.AdvancedWebView;

import unnamed.TopicBodyListener;

public class TopicBodyHandler {

    @NonNull
    public final View view;
    public final AdvancedWebView webView;

    public final TopicBodyListener listener;
    public final ArrayList<String> imageUrls = new ArrayList<>();

    public TopicBodyHandler(@NonNull View view,
                            TopicBodyListener listener) {
        this.view = view;
        this.listener = listener;

        webView = view.findViewById(R.id.topic_page_web_view);
        webView.setWebViewClient(new TopicBodyWebViewClient(this));
        webView.setOnTouchListener(new TopicBodyTouchListener(this));
    }

    public final void setBodyHtml(@NonNull String bodyHtml) {
        webView.post(new TopicBodyLoader(this, bodyHtml));
    }

}
