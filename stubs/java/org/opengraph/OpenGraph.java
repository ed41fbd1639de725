// Stand-in for the OpenGraph library's org.opengraph.OpenGraph (not served here): reads a page
// and keeps its Open Graph meta tags ("og:title" is kept as "title"), parsed with jsoup (served),
// plus the page's shortcut icon link as "shortcut_icon".
package org.opengraph;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OpenGraph {
    private static final String[] REQUIRED = {"title", "type", "image", "url"};

    private final Map<String, String> properties = new LinkedHashMap<>();
    private String pageUrl;

    public OpenGraph() {
    }

    public OpenGraph request(URLConnection connection) throws Exception {
        return request(connection, true);
    }

    /**
     * Reads the page. Unless ignoreSpecErrors, a page without og:title, og:type, og:image and
     * og:url is refused with an exception.
     */
    public OpenGraph request(URLConnection connection, boolean ignoreSpecErrors) throws Exception {
        Document document;
        try (InputStream in = connection.getInputStream()) {
            document = Jsoup.parse(in, charset(connection.getContentType()), connection.getURL().toString());
        }
        pageUrl = connection.getURL().toString();
        properties.clear();
        for (Element meta : document.select("meta")) {
            String key = meta.hasAttr("property") ? meta.attr("property") : meta.attr("name");
            if (key.startsWith("og:") && meta.hasAttr("content") && !properties.containsKey(key.substring(3))) {
                properties.put(key.substring(3), meta.attr("content"));
            }
        }
        Element icon = document.select("link[rel~=(?i)^(shortcut icon|icon)$][href]").first();
        if (icon != null) {
            properties.put("shortcut_icon", icon.absUrl("href"));
        }
        if (!ignoreSpecErrors) {
            for (String property : REQUIRED) {
                if (!properties.containsKey(property)) {
                    throw new IOException("Page does not conform to Open Graph protocol: og:" + property + " is missing");
                }
            }
        }
        return this;
    }

    /** The content of og:property, e.g. getContent("title"), or null when the page has none. */
    public String getContent(String property) {
        return properties.get(property);
    }

    /** The address the page was read from (after redirects). */
    public String getOriginalUrl() {
        return pageUrl;
    }

    private static String charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                    return part.substring(8).replace("\"", "").trim();
                }
            }
        }
        return null;
    }
}
