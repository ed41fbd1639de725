/*
 * Callback for an OpenGraph load. Success receives the parsed OpenGraph plus two strings; failure
 * receives nothing.
 */
package unnamed;

import org.opengraph.OpenGraph;

public interface OpenGraphListener {
    void onOpenGraphLoaded(OpenGraph openGraph, String imagePreloaded, String urlMetaData);

    void onRequestFailed();
}
