/*
 * Renders topic HTML into the handler's web view on the view's thread. It first collects image
 * URLs into the handler's shared list, then swaps embedded videos for linked preview images and
 * wraps the result in a page that has a stylesheet.
 */
package ru.zentevia.presentation.fragment.topic.body;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.zentevia.core.utils.StringUtils;

class TopicBodyLoader implements Runnable {

    public final TopicBodyHandler handler;
    public final String html;

    public TopicBodyLoader(TopicBodyHandler handler, @NonNull String html) {
        this.handler = handler;
        this.html = html;
    }

    @Override
    public final void run() {
        // URLs are deduplicated within this body before being appended, so the touch listener's
        // indexOf finds each image at one position; entries from earlier loads stay in the list.
        ArrayList<String> imageUrls = handler.imageUrls;
        ArrayList<String> foundUrls = new ArrayList<>();
        Matcher imageMatcher = StringUtils.IMG_PATTERN.matcher(html);
        while (imageMatcher.find()) {
            String imageUrl = imageMatcher.group();
            if (!foundUrls.contains(imageUrl)) {
                foundUrls.add(imageUrl);
            }
        }
        imageUrls.addAll(foundUrls);

        WebView webView = handler.webView;
        String pageHtml = replaceYoutubeLogo(html);
        String body = String.format("%s%s%s", "<body>", pageHtml, "</body>");
        String context = "https://www.handmade-shop.example";
        String head = "<head><link rel=\"stylesheet\" href=\"css/mobile/mobileapp.css\"></head>";
        // This local html shadows the field, which was already passed to replaceYoutubeLogo above.
        String html = new StringBuilder().append("<html>").append(head).append(body).append("</html>").toString();
        // The base URL lets the relative stylesheet path resolve against that site.
        webView.loadDataWithBaseURL(context, html, "text/html", "UTF-8", null);
    }

    // Replaces each embedded video with a preview image linking to the video
    private String replaceYoutubeLogo(String html) {
        String body = html.replaceAll("\\u00a0", "");

        Pattern pattern2 = StringUtils.VIDEO_PATTERN;
        // The matcher keeps scanning the text it was built on, so the replacements made to body
        // below do not disturb the search.
        Matcher m2 = pattern2.matcher(body);
        while (m2.find()) {
            String youtubeAddress = m2.group();
            Pattern patternLink = StringUtils.YOUTUBE_LINK_PATTERN;
            Matcher mLink = patternLink.matcher(youtubeAddress);
            while (mLink.find()) {
                String link = mLink.group();
                String replacement = "<a href=\"" +link+ "\">\n<img src=\"file:///android_res/drawable/ic_video_preview_logo.png\"/>\n</a>";
                // Replaces every occurrence of the matched video text; after that, further link
                // matches in the same video find nothing left to replace.
                String s = body.replace(youtubeAddress, replacement);
                body = s;
            }
        }

        return body;
    }

}
