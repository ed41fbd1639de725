/*
 * Renders a topic's HTML body in a WebView and turns taps inside it into Listener callbacks.
 * showContent records the body's image links and loads a wrapped HTML page. The WebViewClient
 * sends tel: links to the dialer and http(s) links to the Listener. The touch listener reports
 * image taps with their position in the recorded list, so image positions depend on showContent
 * having run first.
 */
package ru.zentevia.fragment.topic.body;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.presentation.view.AdvancedWebView;
import ru.zentevia.core.utils.StringUtils;

public class TopicBodyHandler implements TopicBodyHandlerCallback {

    private static final String BASE_URL = "https://www.crafts-market.example";
    private static final String TEXT_HTML = "text/html";
    private static final String UTF_8 = "UTF-8";
    private static final String INSEPARABLE_SPACE = "\\u00a0";

    private final View root;
    private final Listener listener;
    private AdvancedWebView webView;

    /**
     * Filled by showContent and passed whole to onImageClicked with the tapped index; each
     * showContent call appends to it.
     */
    private ArrayList<String> imageLinks = new ArrayList();

    public interface Listener {

        void onImageClicked(int position, ArrayList<String> images);

        void onLinkClicked(String link);
    }

    public TopicBodyHandler(View root, Listener listener) {
        this.root = root;
        this.listener = listener;
        init();
    }

    private boolean isPhone(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("tel:");
    }

    /**
     * Returns true for any tel: link, whether or not a dialer started, so the caller treats it as
     * consumed.
     */
    private boolean onPhoneClicked(String url) {
        if (isPhone(url)) {
            Intent i = new Intent(Intent.ACTION_DIAL);
            i.setData(Uri.parse(url));
            // With no activity able to handle ACTION_DIAL, the tap is dropped without a crash.
            try {
                root.getContext().startActivity(i);
            } catch (ActivityNotFoundException ignored) {
            }
            return true;
        }
        return false;
    }

    private void init() {
        webView = root.findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from navigating itself; phone links are checked
                // before web links.
                if (onPhoneClicked(url)) {
                    return true;
                }
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    listener.onLinkClicked(url);
                    return true;
                }
                return false;
            }
        });
        // Opens the tapped image unless the finger moved far enough to count as a scroll
        webView.setOnTouchListener(new View.OnTouchListener() {

            private boolean shouldClick = true;
            // Movement threshold in pixels: after a down at (100, 200), a move to (105, 212)
            // shifts Y by 12, more than 10, so the release is not a tap.
            private final float SCROLL_ACCURACY = 10f;
            int startX, startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                String url = hitTestResult.getExtra();
                // Touches whose hit-test extra StringUtils.hasImage rejects are ignored before any
                // tracking.
                if (!StringUtils.hasImage(url)) {
                    return false;
                }
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        shouldClick = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        boolean xMoved = Math.abs(startX - event.getX()) > SCROLL_ACCURACY;
                        boolean yMoved = Math.abs(startY - event.getY()) > SCROLL_ACCURACY;
                        if (xMoved || yMoved) {
                            shouldClick = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (shouldClick) {
                            // The position comes from matching the hit-test URL against the
                            // recorded links; indexOf yields -1 when it is not among them.
                            listener.onImageClicked(imageLinks.indexOf(url), imageLinks);
                        }
                        break;
                }
                // Returns false in every case so the WebView still gets the event and can scroll.
                return false;
            }
        });
    }

    @Override
    public void showContent(final String topicBody) {
        webView.post(new Runnable() {
            public void run() {
                imageLinks.addAll(StringUtils.getImageLinks(topicBody));
                // The base URL lets the relative stylesheet path from getHead resolve against the
                // site.
                webView.loadDataWithBaseURL(BASE_URL, getHtml(topicBody), TEXT_HTML, UTF_8, null);
            }
        });
    }

    private String getHtml(String topicBody) {
        // replaceAll reads INSEPARABLE_SPACE as a regex escape for U+00A0, so each no-break space
        // is deleted rather than turned into a normal space.
        String body = topicBody.replaceAll(INSEPARABLE_SPACE, "");
        StringBuilder html = new StringBuilder()
                .append("<html>")
                .append(getHead())
                .append(getBody(body))
                .append("</html>");
        return html.toString();
    }

    private StringBuilder getHead() {
        return new StringBuilder()
                .append("<head>")
                .append("<link rel=\"stylesheet\" href=\"css/mobile/mobileapp.css\">")
                .append("</head>");
    }

    private StringBuilder getBody(String body) {
        return new StringBuilder()
                .append("<body>")
                .append(StringUtils.replaceEmbedLinksToImagePreview(body))
                .append("</body>");
    }
}
