/*
 * Finds the first URL in a piece of text and loads its OpenGraph preview, then reports either a
 * title and domain or that nothing usable was found. findLink compares the text and the extracted
 * URL with those of the previous call. It starts a new OpenGraphRequest only when the URL changes,
 * and cancels the request in flight first. The result callback stores the preview, title and
 * domain in fields, which the getters expose, and forwards them to the single registered listener.
 * reset clears that state whenever no link or no preview is found.
 */
package ru.zentevia.ui.view;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

import org.opengraph.OpenGraph;

import ru.zentevia.server.OpenGraphRequest;
import ru.zentevia.core.utils.RegexUtils;

public class OpenGraphHolder {

    public interface OnOpenGraphLoadListener {
        void onLoaded(OpenGraph openGraph, String title, String domain);

        void onZeroOpenGraphsFound();
    }

    private String mLinks;
    private String mLastLink;
    private OpenGraph mOpenGraph;
    private OpenGraphRequest mRequest;
    private OnOpenGraphLoadListener mOnOpenGraphLoadListener;
    private String mTitle;
    private String mDomain;

    public String getDomain() {
        return mDomain;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setOnOpenGraphLoadListener(OnOpenGraphLoadListener onOpenGraphLoadListener) {
        this.mOnOpenGraphLoadListener = onOpenGraphLoadListener;
    }

    public OpenGraph getOpenGraph() {
        return mOpenGraph;
    }

    private void cancelRequest() {
        if (mRequest != null) {
            mRequest.cancel();
        }
    }

    public boolean findLink(String text) {
        return findLink(text, 0);
    }

    private void onZeroOpenGraphsFound() {
        if (mOnOpenGraphLoadListener != null) {
            mOnOpenGraphLoadListener.onZeroOpenGraphsFound();
        }
    }

    private void onLoaded(OpenGraph openGraph, String title, String domain) {
        if (mOnOpenGraphLoadListener != null) {
            mOnOpenGraphLoadListener.onLoaded(openGraph, title, domain);
        }
    }

    public boolean hasLink() {
        return mLastLink != null;
    }

    public boolean findLink(String text, long delay) {
        // Identical text returns at once without a new request. After a failed lookup, the same
        // text therefore keeps returning false until it changes.
        if (text.equals(mLinks)) return hasLink();
        mLinks = text;

        Matcher matcher = RegexUtils.URL_PATTERN.matcher(text);
        if (matcher.find()) {
            String nextLink = matcher.group();
            // Only the first URL match is used. If it is the link already requested, the pending
            // or loaded result is kept.
            if (nextLink.equals(mLastLink)) return hasLink();

            cancelRequest();
            // mLastLink is set before the response arrives, so hasLink and the return value are
            // true while the request is still pending.
            mLastLink = nextLink;
            mRequest = OpenGraphRequest.request(nextLink, openGraph -> {
                mOpenGraph = openGraph;
                if (openGraph == null) {
                    reset();
                    onZeroOpenGraphsFound();
                } else {
                    String siteName = openGraph.getContent("title");
                    String description = openGraph.getContent("description");
                    // The title falls back to the description, and a preview with neither counts
                    // as no preview at all.
                    if (TextUtils.isEmpty(siteName))
                        siteName = description;
                    if (TextUtils.isEmpty(siteName)) {
                        reset();
                        onZeroOpenGraphsFound();
                        return;
                    }

                    String domain = null;
                    try {
                        URL url = new URL(nextLink);
                        // The authority keeps any port and user info, so a link on port 8080
                        // yields a domain of host:8080. A malformed link leaves an empty domain.
                        domain = url.getAuthority();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    if (domain == null) domain = "";

                    mTitle = siteName;
                    mDomain = domain;

                    onLoaded(openGraph, siteName, domain);
                }
            }, delay);
        } else {
            cancelRequest();
            reset();
            onZeroOpenGraphsFound();
        }

        return hasLink();
    }

    private void reset() {
        mLastLink = null;
        mOpenGraph = null;
        mTitle = null;
        mDomain = null;
    }

}
